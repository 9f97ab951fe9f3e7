/*
 * Gson model for a reply whose "data" object describes one request: its id, the post it targets
 * (id, title, image, price, negotiation, owner id), a user's name, picture and country name, and
 * the offered price and notes. Every value is a String exactly as sent, and any missing key leaves
 * its field null.
 */
package com.bs.jw.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDetailResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("request_id")
        @Expose
        private String requestId;
        @SerializedName("post_id")
        @Expose
        private String post_id;
        @SerializedName("post_title")
        @Expose
        private String postTitle;
        @SerializedName("post_image")
        @Expose
        private String post_image;
        /**
         * post_price and offer_price are both strings, so comparing them as amounts needs both
         * parsed first.
         */
        @SerializedName("post_price")
        @Expose
        private String postPrice;
        @SerializedName("negotiation")
        @Expose
        private String negotiation;
        /**
         * post_user_id maps to a field spelled postuserid, read through getPostuserid.
         */
        @SerializedName("post_user_id")
        @Expose
        private String postuserid;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("profile_pic")
        @Expose
        private String profilePic;
        @SerializedName("country_name")
        @Expose
        private String countryname;
        @SerializedName("offer_price")
        @Expose
        private String offerPrice;
        @SerializedName("notes")
        @Expose
        private String notes;

        public String getRequestId() {
            return requestId;
        }

        public String getPost_id() {
            return post_id;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public String getPost_image() {
            return post_image;
        }

        public String getPostPrice() {
            return postPrice;
        }

        public String getNegotiation() {
            return negotiation;
        }

        public String getPostuserid() {
            return postuserid;
        }

        public String getUserName() {
            return userName;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public String getCountryname() {
            return countryname;
        }

        public String getOfferPrice() {
            return offerPrice;
        }

        public String getNotes() {
            return notes;
        }

    }

}
