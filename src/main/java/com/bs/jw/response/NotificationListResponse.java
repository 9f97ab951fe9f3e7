/*
 * Gson model for a reply with an integer "user_status" and a "data" array of entries, each holding
 * a user profile string, a message, a time, a type and a post id.
 */
package com.bs.jw.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationListResponse {

    @SerializedName("user_status")
    @Expose
    private Integer userStatus;
    /**
     * Here "data" is a JSON array mapped straight to a List, not an object wrapping one; a reply
     * that sends an object under data fails to parse.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public Integer getUserStatus() {
        return userStatus;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("user_profile")
        @Expose
        private String userProfile;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("notification_time")
        @Expose
        private String notificationTime;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("post_id")
        @Expose
        private String postId;

        public String getUserProfile() {
            return userProfile;
        }

        public String getMessage() {
            return message;
        }

        public String getNotificationTime() {
            return notificationTime;
        }

        public String getType() {
            return type;
        }

        public String getPostId() {
            return postId;
        }

    }

}
