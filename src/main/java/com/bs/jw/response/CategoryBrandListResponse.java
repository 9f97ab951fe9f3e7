/*
 * Gson model for a reply whose "data" object holds a category name and the list of brands under
 * that category. Gson fills each field from the JSON key in its @SerializedName, so a missing key,
 * or a missing "data" object, leaves the matching value null.
 */
package com.bs.jw.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryBrandListResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("category_name")
        @Expose
        private String categoryName;
        @SerializedName("category_brand")
        @Expose
        private List<CategoryBrand> categoryBrand;

        public String getCategoryName() {
            return categoryName;
        }

        public List<CategoryBrand> getCategoryBrand() {
            return categoryBrand;
        }

    }

    public static class CategoryBrand {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * The count arrives as a string, so numeric use needs parsing, which fails on null or
         * non-digit text.
         */
        @SerializedName("productcount")
        @Expose
        private String productcount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProductcount() {
            return productcount;
        }

    }

}
