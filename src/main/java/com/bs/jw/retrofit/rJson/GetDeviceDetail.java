/*
 * Body pairing a user's app_user_id with a device id, device type and token; it uses app_user_id
 * where most other bodies here use user_id.
 */
package com.bs.jw.retrofit.rJson;

public class GetDeviceDetail {

    private String app_user_id;
    private String device_id;
    private String device_type;
    private String token;

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
