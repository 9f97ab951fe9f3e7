/*
 * Builds the JSON body for a chat-request status change. Gson writes each private field under its
 * own name, so the snake_case names are the wire keys and renaming one changes what the server
 * receives.
 */
package com.bs.jw.retrofit.rJson;

public class ChangeChatRequestStatus {

    private String chat_request_id;
    private String chat_request_status;
    private String user_id;
    private String request_user_id;
    private String offer_id;

    public void setChat_request_id(String chat_request_id) {
        this.chat_request_id = chat_request_id;
    }

    public void setChat_request_status(String chat_request_status) {
        this.chat_request_status = chat_request_status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setRequest_user_id(String request_user_id) {
        this.request_user_id = request_user_id;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }
}
