/*
 * Gson model for a reply with an integer "user_status" and a "data" object holding a category name
 * and three arrays: featured products, latest products and brands. Products carry id, title,
 * price, image and status as strings; brands carry id and name.
 */
package com.bs.jw.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductListResponse {

    @SerializedName("user_status")
    @Expose
    private Integer userStatus;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getUserStatus() {
        return userStatus;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * category_name maps to a field spelled categoryname; the annotation, not the field name,
         * sets the key.
         */
        @SerializedName("category_name")
        @Expose
        private String categoryname;
        /**
         * An absent array key gives null, not an empty list, so readers must check before
         * iterating.
         */
        @SerializedName("featured_product")
        @Expose
        private List<FeaturedProduct> featuredProduct;
        @SerializedName("latest_product")
        @Expose
        private List<LatestProduct> latestProduct;
        @SerializedName("brand")
        @Expose
        private List<Brand> brand;

        public String getCategoryname() {
            return categoryname;
        }

        public List<FeaturedProduct> getFeaturedProduct() {
            return featuredProduct;
        }

        public List<LatestProduct> getLatestProduct() {
            return latestProduct;
        }

        public List<Brand> getBrand() {
            return brand;
        }

    }

    public static class FeaturedProduct {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("status")
        @Expose
        private String status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public String getStatus() {
            return status;
        }

    }

    /**
     * Declares no fields of its own; Gson also reads the inherited private fields, so
     * latest_product elements parse with the same five keys as featured ones.
     */
    public static class LatestProduct extends FeaturedProduct {
    }

    public static class Brand {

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
