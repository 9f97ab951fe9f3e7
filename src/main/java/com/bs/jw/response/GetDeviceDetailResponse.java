/*
 * Gson target for a device-detail reply: only the user_status number is read back.
 */
package com.bs.jw.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDeviceDetailResponse {

    @SerializedName("user_status")
    @Expose
    private Integer userStatus;

    public Integer getUserStatus() {
        return userStatus;
    }

}
