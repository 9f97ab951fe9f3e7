package com.bs.jw.model;

/**
 * One chat message as stored under Messages/&lt;group id&gt; in Firebase. senderOrRecipient and key
 * are set on the client only.
 */
public class MessageChatModel {

    private String senderId;
    private String message;
    private String name;
    private String time;
    private String user_profile_pic;
    private long timestamp;
    private int senderOrRecipient;
    private String key;

    public MessageChatModel() {
    }

    public String getSenderId() {
        return senderId;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getSenderOrRecipient() {
        return senderOrRecipient;
    }

    public void setSenderOrRecipient(int senderOrRecipient) {
        this.senderOrRecipient = senderOrRecipient;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
