/*
 * Search body with the search text plus category and user ids. Gson writes the text as given, so
 * any trimming or empty check must happen before sending.
 */
package com.bs.jw.retrofit.rJson;

public class SearchProduct {

    private String category_id;
    private String user_id;
    private String search_text;

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }
}
