/*
 * Gson reads the social-login reply into a success flag and a data object with the signed-in
 * user's id, contact details, picture and currency code. Unlike most replies here, the top level
 * holds a Boolean status rather than an integer user_status.
 */
package com.bs.jw.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLoginResponse {

    /**
     * Boxed, so a missing status key gives null; testing it directly in an if statement would
     * throw on unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("profile_pic")
        @Expose
        private String profilePic;
        /**
         * The user id comes back as a string, not a number, and stays null if the key is absent.
         */
        @SerializedName("app_user_id")
        @Expose
        private String appUserId;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("phone")
        @Expose
        private String phone;
        /**
         * Kept as the raw code text the server sends; no currency lookup happens here.
         */
        @SerializedName("currency_code")
        @Expose
        private String currencycode;

        public String getProfilePic() {
            return profilePic;
        }

        public String getAppUserId() {
            return appUserId;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCurrencycode() {
            return currencycode;
        }

    }

}
