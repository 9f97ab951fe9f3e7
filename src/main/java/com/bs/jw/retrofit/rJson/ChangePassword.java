/*
 * Carries the user id and the current, new and confirm passwords as the change-password body.
 * Nothing here checks that new and confirm match, so that check falls to the caller or server.
 */
package com.bs.jw.retrofit.rJson;

public class ChangePassword {

    private String user_id;
    private String current_password;
    private String new_password;
    private String conf_password;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCurrent_password(String current_password) {
        this.current_password = current_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setConf_password(String conf_password) {
        this.conf_password = conf_password;
    }
}
