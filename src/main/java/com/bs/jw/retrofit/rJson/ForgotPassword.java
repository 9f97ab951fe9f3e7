/*
 * Sends only an email address as the forgot-password body.
 */
package com.bs.jw.retrofit.rJson;

public class ForgotPassword {

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
