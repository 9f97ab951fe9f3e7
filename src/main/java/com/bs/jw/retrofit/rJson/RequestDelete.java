/*
 * Deletes by request id alone; no user id is sent.
 */
package com.bs.jw.retrofit.rJson;

public class RequestDelete {

    private String request_id;

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
}
