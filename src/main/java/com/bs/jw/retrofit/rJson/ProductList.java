/*
 * Product-list body with language, user and category ids. Its simple name matches the response
 * ProductList types, so check which one is imported.
 */
package com.bs.jw.retrofit.rJson;

public class ProductList {

    private String lang_id;
    private String user_id;
    private String category_id;

    public void setLang_id(String lang_id) {
        this.lang_id = lang_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }
}
