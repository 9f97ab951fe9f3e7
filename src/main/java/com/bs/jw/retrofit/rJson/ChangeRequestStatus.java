/*
 * Body for changing one request's status, naming the post, the request, the acting user and the
 * new status as strings; fields left unset stay null.
 */
package com.bs.jw.retrofit.rJson;

public class ChangeRequestStatus {

    private String post_id;
    private String request_id;
    private String user_id;
    private String request_status;

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setRequest_status(String request_status) {
        this.request_status = request_status;
    }
}
