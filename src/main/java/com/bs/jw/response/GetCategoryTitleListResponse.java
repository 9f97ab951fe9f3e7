/*
 * Gson model for a reply whose "data" object holds a "title" array; each element becomes a Title
 * with a string id and name. Because the list key is "title", getTitle returns the whole list, not
 * a single text.
 */
package com.bs.jw.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCategoryTitleListResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("title")
        @Expose
        private List<Title> title;

        public List<Title> getTitle() {
            return title;
        }

    }

    public static class Title {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

}
