/*
 * Carries a user id and a verification code as two strings that only setters write.
 */
package com.bs.jw.retrofit.rJson;

public class VerifyCode {

    private String user_id;
    private String code;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
