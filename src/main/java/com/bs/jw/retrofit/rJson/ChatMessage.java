/*
 * Identifies a chat request and its two participants for the chat-message call; ResetChatMessage
 * carries the same three keys.
 */
package com.bs.jw.retrofit.rJson;

public class ChatMessage {

    private String chat_request_id;
    private String from_user_id;
    private String to_user_id;

    public void setChat_request_id(String chat_request_id) {
        this.chat_request_id = chat_request_id;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }
}
