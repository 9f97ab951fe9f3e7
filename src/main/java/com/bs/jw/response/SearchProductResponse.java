package com.bs.jw.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchProductResponse {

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

        @SerializedName("product_list")
        @Expose
        private List<ProductList> productList;

        public List<ProductList> getProductList() {
            return productList;
        }

    }

    public static class ProductList {

        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("country_code")
        @Expose
        private String countrycode;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("view_count")
        @Expose
        private String viewCount;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("negotiation")
        @Expose
        private String negotiation;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("post_id")
        @Expose
        private String postId;

        public String getImage() {
            return image;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getCountrycode() {
            return countrycode;
        }

        public String getUserName() {
            return userName;
        }

        public String getTitle() {
            return title;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getPrice() {
            return price;
        }

        public String getNegotiation() {
            return negotiation;
        }

        public String getStatus() {
            return status;
        }

        public String getPostId() {
            return postId;
        }

    }

}
