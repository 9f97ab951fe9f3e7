/*
 * Gson fills five private fields from the JSON keys status, response, user_status,
 * featured_post_count and message, and SerializedName maps the snake_case keys to camelCase names.
 * Each field has a getter and a setter.
 */
package com.bs.jw.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFeaturedPostCountResponse {

    /**
     * The fields use boxed types, so a key missing from the reply stays null, and unboxing it to a
     * primitive throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("user_status")
    @Expose
    private Integer userStatus;
    @SerializedName("featured_post_count")
    @Expose
    private Integer featuredPostCount;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Integer getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }

    public Integer getFeaturedPostCount() {
        return featuredPostCount;
    }

    public void setFeaturedPostCount(Integer featuredPostCount) {
        this.featuredPostCount = featuredPostCount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
