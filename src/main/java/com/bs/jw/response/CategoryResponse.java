/*
 * Gson model for a reply whose "data" object holds a list of categories, each with an id, a name
 * and an image string. Callers reach the list through getData().getCategory(), and either step
 * returns null when its key is absent.
 */
package com.bs.jw.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("category")
        @Expose
        private List<Category> category;

        public List<Category> getCategory() {
            return category;
        }

    }

    public static class Category {

        /**
         * The id is text, so comparisons must use equals rather than ==.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image")
        @Expose
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

    }

}
