/*
 * Request body with lang_id, login_user_id and post_id strings, each exposed through a getter and
 * a setter. Gson emits them under their field names and, by default, drops any that are still
 * null.
 */
package com.bs.jw.retrofit.rJson;

public class ProductDetail {

    private String lang_id;
    private String login_user_id;
    private String post_id;

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }

    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }
}
