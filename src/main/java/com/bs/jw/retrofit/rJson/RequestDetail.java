/*
 * Asks for one request's detail, sending the request id together with the user id.
 */
package com.bs.jw.retrofit.rJson;

public class RequestDetail {

    private String request_id;
    private String user_id;

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
