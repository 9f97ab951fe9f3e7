/*
 * Gson model for one product's detail reply: a "data" object with the post's own fields, its
 * seller, an image array and an array of requests made on it. Nearly every value is a String as
 * sent, including price, view count and year of purchase, so any numeric use needs parsing. Each
 * field binds by its @SerializedName key, so renaming a Java field such as refferenceNumber leaves
 * parsing unchanged as long as the annotation stays.
 */
package com.bs.jw.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("post_id")
        @Expose
        private String postId;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("view_count")
        @Expose
        private String viewCount;
        /**
         * status and negotiation are free strings, read the same way as in the listing replies.
         */
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("negotiation")
        @Expose
        private String negotiation;
        /**
         * model, category_brand, post_condition and comes_with are each a single string here, not
         * lists or ids.
         */
        @SerializedName("model")
        @Expose
        private String model;
        @SerializedName("category_brand")
        @Expose
        private String categoryBrand;
        @SerializedName("post_condition")
        @Expose
        private String postCondition;
        @SerializedName("year_of_purchase")
        @Expose
        private String yearOfPurchase;
        @SerializedName("reference_number")
        @Expose
        private String refferenceNumber;
        @SerializedName("comes_with")
        @Expose
        private String comesWith;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("user_profile")
        @Expose
        private String userProfile;
        /**
         * seller_id, post_request_id and post_request_price keep the key's underscore spelling as
         * their Java names, so their getters do too.
         */
        @SerializedName("seller_id")
        @Expose
        private String seller_id;
        /**
         * flag and chat_flag are opaque strings; the model attaches no meaning or allowed values
         * to them.
         */
        @SerializedName("flag")
        @Expose
        private String flag;
        /**
         * post_request_id and post_request_price are single values on the post itself, separate
         * from the request array below.
         */
        @SerializedName("post_request_id")
        @Expose
        private String post_request_id;
        @SerializedName("post_request_price")
        @Expose
        private String post_request_price;
        @SerializedName("chat_flag")
        @Expose
        private String chatFlag;
        @SerializedName("chat_request_id")
        @Expose
        private String chatRequestId;
        /**
         * product_images is an array of objects each with an "image" key, not an array of plain
         * strings; ProductImage unwraps one such object.
         */
        @SerializedName("product_images")
        @Expose
        private List<ProductImage> productImages;
        /**
         * Each element of the "request" array becomes a Request; a missing key gives null, an
         * empty array an empty list.
         */
        @SerializedName("request")
        @Expose
        private List<Request> request;

        public String getPostId() {
            return postId;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDescription() {
            return description;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getStatus() {
            return status;
        }

        public String getNegotiation() {
            return negotiation;
        }

        public String getModel() {
            return model;
        }

        public String getCategoryBrand() {
            return categoryBrand;
        }

        public String getPostCondition() {
            return postCondition;
        }

        public String getYearOfPurchase() {
            return yearOfPurchase;
        }

        public String getRefferenceNumber() {
            return refferenceNumber;
        }

        public String getComesWith() {
            return comesWith;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getFlag() {
            return flag;
        }

        public String getPost_request_id() {
            return post_request_id;
        }

        public String getPost_request_price() {
            return post_request_price;
        }

        public String getChatFlag() {
            return chatFlag;
        }

        public String getChatRequestId() {
            return chatRequestId;
        }

        public List<ProductImage> getProductImages() {
            return productImages;
        }

        public List<Request> getRequest() {
            return request;
        }

    }

    public static class ProductImage {

        @SerializedName("image")
        @Expose
        private String image;

        public String getImage() {
            return image;
        }

    }

    /**
     * One request on the post: the request and user ids, the user's name and picture, the price,
     * its status, a country code and a chat request id, all strings.
     */
    public static class Request {

        @SerializedName("request_id")
        @Expose
        private String requestId;
        @SerializedName("request_user_id")
        @Expose
        private String requestUserId;
        @SerializedName("request_user_name")
        @Expose
        private String requestUserName;
        @SerializedName("request_user_profile_pic")
        @Expose
        private String requestUserProfilePic;
        @SerializedName("request_price")
        @Expose
        private String requestPrice;
        /**
         * request_status is kept as a raw string; its possible values are not checked here.
         */
        @SerializedName("request_status")
        @Expose
        private String request_status;
        @SerializedName("request_user_country_code")
        @Expose
        private String requestusercountrycode;
        /**
         * post_chat_request_id is distinct from the post-level chat_request_id field in Data; both
         * are plain strings.
         */
        @SerializedName("post_chat_request_id")
        @Expose
        private String postchatrequestid;

        public String getRequestId() {
            return requestId;
        }

        public String getRequestUserId() {
            return requestUserId;
        }

        public String getRequestUserName() {
            return requestUserName;
        }

        public String getRequestUserProfilePic() {
            return requestUserProfilePic;
        }

        public String getRequestPrice() {
            return requestPrice;
        }

        public String getRequest_status() {
            return request_status;
        }

        public String getRequestusercountrycode() {
            return requestusercountrycode;
        }

        public String getPostchatrequestid() {
            return postchatrequestid;
        }

    }

}
