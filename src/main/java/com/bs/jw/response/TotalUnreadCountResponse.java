/*
 * Gson reads the unread-count reply into two boxed integers: a status code and a total.
 */
package com.bs.jw.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalUnreadCountResponse {

    @SerializedName("user_status")
    @Expose
    private Integer userStatus;
    /**
     * Parsed straight to Integer, unlike the per-request unread counts sent as strings; null when
     * the key is absent.
     */
    @SerializedName("total_unread_count")
    @Expose
    private Integer totalUnreadCount;

    public Integer getUserStatus() {
        return userStatus;
    }

    public Integer getTotalUnreadCount() {
        return totalUnreadCount;
    }

}
