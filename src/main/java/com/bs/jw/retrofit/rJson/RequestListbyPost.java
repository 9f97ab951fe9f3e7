/*
 * Wraps one post_id string, which Gson serializes under that exact key.
 */
package com.bs.jw.retrofit.rJson;

public class RequestListbyPost {

    private String post_id;

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }
}
