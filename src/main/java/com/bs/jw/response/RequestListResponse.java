/*
 * Gson reads a request-list reply into this tree: a top-level status code and a data object that
 * wraps the list of request entries. Each entry is a flat set of string fields for one request on
 * a post and the user who made it. Reading goes getData(), then getRequest(), then each entry's
 * getters. Any key missing from the JSON leaves its field null, so each step may return null and
 * callers check before going deeper.
 */
package com.bs.jw.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestListResponse {

    /**
     * Boxed Integer, so an absent user_status gives null rather than 0; unboxing it without a
     * check would throw NullPointerException.
     */
    @SerializedName("user_status")
    @Expose
    private Integer userStatus;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getUserStatus() {
        return userStatus;
    }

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
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("profile_pic")
        @Expose
        private String profilePic;
        @SerializedName("request_user_id")
        @Expose
        private String requestuserid;

        public String getRequestId() {
            return requestId;
        }

        public String getPostId() {
            return postId;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public String getUserName() {
            return userName;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public String getRequestuserid() {
            return requestuserid;
        }

    }

}
