/*
 * Holds a single lang_id string, which Gson writes under that key.
 */
package com.bs.jw.retrofit.rJson;

public class category {

    private String lang_id;

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }
}
