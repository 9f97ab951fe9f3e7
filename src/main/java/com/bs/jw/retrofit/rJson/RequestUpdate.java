/*
 * Updates an existing request by id with a new bid price and notes, both sent as strings.
 */
package com.bs.jw.retrofit.rJson;

public class RequestUpdate {

    private String bid_price;
    private String request_id;
    private String notes;

    public void setBid_price(String bid_price) {
        this.bid_price = bid_price;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
