/*
 * Social sign-in body with social_flag, email, name and social id. It posts to the same path as
 * Login, and only these keys tell the two apart.
 */
package com.bs.jw.retrofit.rJson;

public class SocialLogin {

    private String social_flag;
    private String email;
    private String name;
    private String social_id;

    public void setSocial_flag(String social_flag) {
        this.social_flag = social_flag;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSocial_id(String social_id) {
        this.social_id = social_id;
    }
}
