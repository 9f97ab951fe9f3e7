/*
 * Email and password login body. It also sends social_flag, a key SocialLogin shares while posting
 * to the same path.
 */
package com.bs.jw.retrofit.rJson;

public class Login {

    private String email;
    private String password;
    private String social_flag;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSocial_flag(String social_flag) {
        this.social_flag = social_flag;
    }
}
