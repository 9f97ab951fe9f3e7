package com.bs.jw.model;

/**
 * One chat message as stored under Messages/&lt;group id&gt; in Firebase. senerOrRececipts and key
 * are set on the client only.
 */
public class MessageChatModel {

    private String senderId;
    private String message;
    private String name;
    private String time;
    private String user_profile_pic;
    private long timestamp;
    private int senerOrRececipts;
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

    public int getSenerOrRececipts() {
        return senerOrRececipts;
    }

    public void setSenerOrRececipts(int senerOrRececipts) {
        this.senerOrRececipts = senerOrRececipts;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
