/*
 * Gson model for a profile reply: an integer "user_status" and a "data" object with contact
 * details and two arrays, "user_post" and "user_request". Gson builds each nested class from its
 * own keys, so a reader goes into data first and then into either list, and any level may be null
 * when the server omits it. Every value other than the status is a string as sent.
 */
package com.bs.jw.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetProfileDetailResponse {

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

        @SerializedName("profile_pic")
        @Expose
        private String profilePic;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("phone")
        @Expose
        private String phone;
        /**
         * phone_code arrives separately from phone; the model never joins the two.
         */
        @SerializedName("phone_code")
        @Expose
        private String phoneCode;
        @SerializedName("password")
        @Expose
        private String password;
        /**
         * Key country_name maps to a field spelled countryname; the annotation, not the Java name,
         * decides the match.
         */
        @SerializedName("country_name")
        @Expose
        private String countryname;
        /**
         * Each user_post element becomes a UserPost; an empty JSON array gives an empty list,
         * while an absent key gives null.
         */
        @SerializedName("user_post")
        @Expose
        private List<UserPost> userPost;
        @SerializedName("user_request")
        @Expose
        private List<UserRequest> userRequest;

        public String getProfilePic() {
            return profilePic;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoneCode() {
            return phoneCode;
        }

        public String getPassword() {
            return password;
        }

        public String getCountryname() {
            return countryname;
        }

        public List<UserPost> getUserPost() {
            return userPost;
        }

        public List<UserRequest> getUserRequest() {
            return userRequest;
        }

    }

    /**
     * Elements of user_post; post_id is their only identifier, and price stays a string that must
     * be parsed before any sorting or arithmetic.
     */
    public static class UserPost {

        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("post_id")
        @Expose
        private String postId;

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getPostId() {
            return postId;
        }

    }

    /**
     * Elements of user_request use prefixed keys (post_image, post_title, post_status) where
     * UserPost uses bare ones, and add offer_price, which has no counterpart in UserPost.
     */
    public static class UserRequest {

        @SerializedName("post_image")
        @Expose
        private String postImage;
        @SerializedName("offer_price")
        @Expose
        private String offerPrice;
        @SerializedName("post_title")
        @Expose
        private String postTitle;
        /**
         * The key is post_status but the getter is getPoststatus, so callers must use that exact
         * name.
         */
        @SerializedName("post_status")
        @Expose
        private String poststatus;
        @SerializedName("post_id")
        @Expose
        private String postId;

        public String getPostImage() {
            return postImage;
        }

        public String getOfferPrice() {
            return offerPrice;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public String getPoststatus() {
            return poststatus;
        }

        public String getPostId() {
            return postId;
        }

    }

    /**
     * Holds image, price, title and post_id like UserPost but has no status field, so a status key
     * in its JSON would be dropped.
     */
    public static class SoldPost {

        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("post_id")
        @Expose
        private String postId;

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getPostId() {
            return postId;
        }

    }

}
