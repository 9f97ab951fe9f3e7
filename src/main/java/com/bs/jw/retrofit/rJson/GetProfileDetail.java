/*
 * Sends only the user id to fetch that user's profile detail.
 */
package com.bs.jw.retrofit.rJson;

public class GetProfileDetail {

    private String user_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
