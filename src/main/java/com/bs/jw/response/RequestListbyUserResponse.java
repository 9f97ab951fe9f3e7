/*
 * Gson maps the by-user request list reply into a data wrapper holding a list of request entries.
 * Unlike RequestListResponse, it has no user_status field, so no status can be read from this
 * reply. Each entry adds seller, requested user, unread count, offer and negotiation fields to the
 * request, post and user fields both lists share. Every value is a string, so numeric ones must be
 * parsed before use, and absent keys stay null.
 */
package com.bs.jw.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestListbyUserResponse {

    /**
     * Null when the reply has no data key; check it before calling getRequest().
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("request")
        @Expose
        private List<Request> request;

        public List<Request> getRequest() {
            return request;
        }

    }

    public static class Request {

        @SerializedName("request_id")
        @Expose
        private String requestId;
        @SerializedName("post_id")
        @Expose
        private String postId;
        @SerializedName("post_title")
        @Expose
        private String postTitle;
        @SerializedName("seller_id")
        @Expose
        private String seller_id;
        @SerializedName("requested_user_id")
        @Expose
        private String requested_user_id;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("profile_pic")
        @Expose
        private String profilePic;
        /**
         * Arrives as text; Integer.parseInt throws NumberFormatException on empty or non-numeric
         * text, and also on null when the key is missing, so guard before parsing.
         */
        @SerializedName("unread_count")
        @Expose
        private String unreadcount;
        @SerializedName("offer_request_id")
        @Expose
        private String offer_request_id;
        /**
         * The offer fields are plain strings with no checking here, so callers compare them as
         * text.
         */
        @SerializedName("offer_status")
        @Expose
        private String offer_status;
        @SerializedName("post_negotiation")
        @Expose
        private String postnegotiation;

        public String getRequestId() {
            return requestId;
        }

        public String getPostId() {
            return postId;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getRequested_user_id() {
            return requested_user_id;
        }

        public String getUserName() {
            return userName;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public String getUnreadcount() {
            return unreadcount;
        }

        public String getOffer_request_id() {
            return offer_request_id;
        }

        public String getOffer_status() {
            return offer_status;
        }

        public String getPostnegotiation() {
            return postnegotiation;
        }

    }

}
