/*
 * Gson reads the search reply into a status code and a data object holding a product list. Its
 * entries reuse the view-all entry fields by subclassing, so search entries have the same JSON
 * keys and getters.
 */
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

        /**
         * Declared with the subclass type, so Gson creates SearchProductResponse.ProductList
         * objects and still fills the fields they inherit.
         */
        @SerializedName("product_list")
        @Expose
        private List<ProductList> productList;

        public List<ProductList> getProductList() {
            return productList;
        }

    }

    /** The same post summary as the view-all list gives. */
    public static class ProductList extends ViewAllProductResponse.ProductList {
    }
}
