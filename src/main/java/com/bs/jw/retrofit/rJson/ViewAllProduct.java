/*
 * Holds five string values (a language, user, category, brand and flag), each written through its
 * own setter; the class has no getters and no other logic.
 */
package com.bs.jw.retrofit.rJson;

public class ViewAllProduct {

    private String lang_id;
    private String user_id;
    private String category_id;
    private String brand_id;
    private String flag;

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
