/*
 * Body for placing a request on a post: which post, which user, a bid price as text and free-form
 * notes. RequestUpdate carries the same bid and notes keys but is keyed by request id.
 */
package com.bs.jw.retrofit.rJson;

public class PostRequest {

    private String post_id;
    private String user_id;
    private String bid_price;
    private String notes;

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setBid_price(String bid_price) {
        this.bid_price = bid_price;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
