/*
 * Request body of three strings. With no SerializedName annotations, Gson writes category_id,
 * lang_id and title_id as JSON keys exactly as the fields are named, and under its default
 * settings it omits any field left null.
 */
package com.bs.jw.retrofit.rJson;

public class CategoryBrandList {

    private String category_id;
    private String lang_id;
    private String title_id;

    public String getTitle_id() {
        return title_id;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public String getLang_id() {
        return lang_id;
    }

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }
}
