/*
 * Gson model for a reply with a top-level "message" string and a "data" object holding only
 * "app_user_id", a string; either may be null if absent.
 */
package com.bs.jw.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("app_user_id")
        @Expose
        private String appUserId;

        public String getAppUserId() {
            return appUserId;
        }

    }

}
