/*
 * Retrofit turns each method into an HTTP POST whose relative path is an AppConstant value.
 * Calling a method only builds a Call; nothing is sent until the caller runs execute() or
 * enqueue(). Most methods send an rJson object as the body, whose field names become the JSON
 * keys, and the converter on the Retrofit instance parses the reply into the matching response
 * type. Three endpoints take no body, and two send multipart forms. Some response types are
 * shared: login and verify-code both yield LoginResponse, register and resend both yield
 * RegisterResponse, and both notification calls yield NotificationListResponse.
 */
package com.bs.jw.retrofit.rInterface;

import com.bs.jw.response.CategoryBrandListResponse;
import com.bs.jw.response.ComesWithListResponse;
import com.bs.jw.response.ForgotPasswordResponse;
import com.bs.jw.response.GetCategoryTitleListResponse;
import com.bs.jw.response.GetFeaturedPostCountResponse;
import com.bs.jw.response.PostRequestResponse;
import com.bs.jw.response.RegisterResponse;
import com.bs.jw.response.TotalUnreadCountResponse;
import com.bs.jw.response.UserPostResponse;
import com.bs.jw.response.CategoryResponse;
import com.bs.jw.response.ChangeChatRequestStatusResponse;
import com.bs.jw.response.ChangePasswordResponse;
import com.bs.jw.response.ChangeRequestStatusResponse;
import com.bs.jw.response.ChatMessageResponse;
import com.bs.jw.response.FilterProductListResponse;
import com.bs.jw.response.GetCurrencyListResponse;
import com.bs.jw.response.GetDeviceDetailResponse;
import com.bs.jw.response.GetProfileDetailResponse;
import com.bs.jw.response.LoginResponse;
import com.bs.jw.response.LogoutResponse;
import com.bs.jw.response.NotificationListResponse;
import com.bs.jw.response.PhoneCodeResponse;
import com.bs.jw.response.ProductDetailResponse;
import com.bs.jw.response.ProductListResponse;
import com.bs.jw.response.ProfileUpdateResponse;
import com.bs.jw.response.RequestDeleteResponse;
import com.bs.jw.response.RequestDetailResponse;
import com.bs.jw.response.RequestListResponse;
import com.bs.jw.response.RequestListbyUserResponse;
import com.bs.jw.response.RequestUpadeResponse;
import com.bs.jw.response.ResetChatMessageResponse;
import com.bs.jw.response.SearchProductResponse;
import com.bs.jw.response.SocialLoginResponse;
import com.bs.jw.response.UpdateCurrencyResponse;
import com.bs.jw.response.ViewAllProductResponse;
import com.bs.jw.retrofit.rJson.CategoryBrandList;
import com.bs.jw.retrofit.rJson.ComesWithList;
import com.bs.jw.retrofit.rJson.ForgotPassword;
import com.bs.jw.retrofit.rJson.GetCategoryTitleList;
import com.bs.jw.retrofit.rJson.GetFeaturedPostCount;
import com.bs.jw.retrofit.rJson.PostRequest;
import com.bs.jw.retrofit.rJson.Register;
import com.bs.jw.retrofit.rJson.ResendVerifyCode;
import com.bs.jw.retrofit.rJson.TotalUnreadCount;
import com.bs.jw.retrofit.rJson.VerifyCode;
import com.bs.jw.retrofit.rJson.ChangeChatRequestStatus;
import com.bs.jw.retrofit.rJson.ChangePassword;
import com.bs.jw.retrofit.rJson.ChangeRequestStatus;
import com.bs.jw.retrofit.rJson.ChatMessage;
import com.bs.jw.retrofit.rJson.FilterProductList;
import com.bs.jw.retrofit.rJson.GetDeviceDetail;
import com.bs.jw.retrofit.rJson.GetProfileDetail;
import com.bs.jw.retrofit.rJson.Login;
import com.bs.jw.retrofit.rJson.Logout;
import com.bs.jw.retrofit.rJson.NotificationList;
import com.bs.jw.retrofit.rJson.ProductDetail;
import com.bs.jw.retrofit.rJson.ProductList;
import com.bs.jw.retrofit.rJson.RequestDelete;
import com.bs.jw.retrofit.rJson.RequestDetail;
import com.bs.jw.retrofit.rJson.RequestList;
import com.bs.jw.retrofit.rJson.RequestListbyUser;
import com.bs.jw.retrofit.rJson.RequestUpdate;
import com.bs.jw.retrofit.rJson.ResetChatMessage;
import com.bs.jw.retrofit.rJson.SearchProduct;
import com.bs.jw.retrofit.rJson.SocialLogin;
import com.bs.jw.retrofit.rJson.UpdateCurrency;
import com.bs.jw.retrofit.rJson.ViewAllProduct;
import com.bs.jw.retrofit.rJson.category;
import com.bs.jw.retrofit.rModel.CountryCode;
import com.bs.jw.utils.AppConstant;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The backend's REST endpoints: each call POSTs its request object as JSON to
 * {@link AppConstant#BASE_URL} plus the endpoint name.
 */
public interface RetrofitInterface {

    @POST(AppConstant.GET_DEVICE_DETAIL_API)
    Call<GetDeviceDetailResponse> getdevicedetail(@Body GetDeviceDetail body);

    /**
     * Shares its path with socialogin; only the body and the reply type differ, so the server can
     * tell the two apart only by the body keys.
     */
    @POST(AppConstant.LOGIN_API)
    Call<LoginResponse> login(@Body Login body);

    /**
     * Its reply is read as SocialLoginResponse, whose top level is a Boolean status, not the
     * integer user_status.
     */
    @POST(AppConstant.LOGIN_API)
    Call<SocialLoginResponse> socialogin(@Body SocialLogin body);

    @POST(AppConstant.CHANGE_PASSWORD_API)
    Call<ChangePasswordResponse> changepass(@Body ChangePassword body);

    @POST(AppConstant.LOGOUT_API)
    Call<LogoutResponse> logout(@Body Logout body);

    @POST(AppConstant.GET_PROFILE_DETAIL_API)
    Call<GetProfileDetailResponse> getprofiledetail(@Body GetProfileDetail body);

    @Multipart
    @POST(AppConstant.PROFILE_UPDATE_API)
    Call<ProfileUpdateResponse> profileupdate(@Part("name") RequestBody name, @Part("user_id") RequestBody user_id,
                                              @Part("email") RequestBody email, @Part("phone_code") RequestBody phone_code,
                                              @Part("phone") RequestBody phone, @Part("country_code") RequestBody country_code,
                                              @Part("country_name") RequestBody country_name, @Part MultipartBody.Part profile_pic);

    @POST(AppConstant.PHONE_CODE_API)
    Call<PhoneCodeResponse> phonecode();

    /**
     * The reply must be a bare JSON array, with each element read as a CountryCode; a top-level
     * object makes conversion fail.
     */
    @POST(AppConstant.COUNTRY_LIST_API)
    Call<List<CountryCode>> countrycode();

    @POST(AppConstant.GET_CURRENCY_LIST_API)
    Call<GetCurrencyListResponse> getcurrencylist();

    @POST(AppConstant.UPDATE_CURRENCY_API)
    Call<UpdateCurrencyResponse> updatecurrency(@Body UpdateCurrency body);

    @POST(AppConstant.CATEGORY_LIST_API)
    Call<CategoryResponse> category(@Body category body);

    @POST(AppConstant.CATEGORY_BRAND_LIST_API)
    Call<CategoryBrandListResponse> categorybrandlist(@Body CategoryBrandList body);

    @POST(AppConstant.PRODUCT_LIST_API)
    Call<ProductListResponse> productlist(@Body ProductList body);

    @POST(AppConstant.VIEW_ALL_PRODUCT_API)
    Call<ViewAllProductResponse> viewallproduct(@Body ViewAllProduct body);

    @POST(AppConstant.FILTER_PRODUCT_LIST_API)
    Call<FilterProductListResponse> filterproductlist(@Body FilterProductList body);

    /**
     * Reply entries subclass ViewAllProductResponse.ProductList, so code that reads view-all
     * entries can read search entries through the same getters.
     */
    @POST(AppConstant.SEARCH_PRODUCT_API)
    Call<SearchProductResponse> search(@Body SearchProduct body);

    @POST(AppConstant.PRODUCT_DETAIL_API)
    Call<ProductDetailResponse> productdetail(@Body ProductDetail body);

    @POST(AppConstant.REQUEST_UPDATE_API)
    Call<RequestUpadeResponse> requestupdate(@Body RequestUpdate body);

    @POST(AppConstant.REQUEST_DELETE_API)
    Call<RequestDeleteResponse> requestdelete(@Body RequestDelete body);

    @POST(AppConstant.REQUEST_DETAIL_API)
    Call<RequestDetailResponse> requestdetail(@Body RequestDetail body);

    @POST(AppConstant.CHANGE_REQUEST_STATUS_API)
    Call<ChangeRequestStatusResponse> changerequest(@Body ChangeRequestStatus body);

    /**
     * requestlist and requestlistbyuser both send only user_id, but they go to different paths and
     * parse into different reply shapes; only the first reply carries user_status.
     */
    @POST(AppConstant.REQUEST_LIST_API)
    Call<RequestListResponse> requestlist(@Body RequestList body);

    @POST(AppConstant.REQUEST_ACCEPTED_LIST_BY_USER_API)
    Call<RequestListbyUserResponse> requestlistbyuser(@Body RequestListbyUser body);

    @POST(AppConstant.CHANGE_CHAT_REQUEST_STATUS_API)
    Call<ChangeChatRequestStatusResponse> changechatrequeststatus(@Body ChangeChatRequestStatus body);

    /**
     * chatmessage and resetchatmessage send bodies with the same three keys to different paths.
     */
    @POST(AppConstant.CHAT_MESSAGE_API)
    Call<ChatMessageResponse> chatmessage(@Body ChatMessage body);

    @POST(AppConstant.RESET_CHAT_MESSAGE_API)
    Call<ResetChatMessageResponse> resetchatmessage(@Body ResetChatMessage body);

    /**
     * Both notification calls take the same one-field body and read the same reply type; only the
     * path differs.
     */
    @POST(AppConstant.NOTIFICATION_LIST_API)
    Call<NotificationListResponse> notificationlist(@Body NotificationList body);

    @POST(AppConstant.NOTIFICATION_STATUS_API)
    Call<NotificationListResponse> notificationstatus(@Body NotificationList body);

    @POST(AppConstant.REGISTER_API)
    Call<RegisterResponse> register(@Body Register body);

    /**
     * Verification replies reuse LoginResponse, so code that handles a login reply can handle this
     * one too.
     */
    @POST(AppConstant.VERIFY_CODE_API)
    Call<LoginResponse> verifycode(@Body VerifyCode body);

    /**
     * Resend replies reuse RegisterResponse.
     */
    @POST(AppConstant.RESEND_VERIFY_CODE_API)
    Call<RegisterResponse> resendverifycode(@Body ResendVerifyCode body);

    @POST(AppConstant.FORGOT_PASSWORD_API)
    Call<ForgotPasswordResponse> forgotpassword(@Body ForgotPassword body);

    @POST(AppConstant.TOTAL_UNREAD_COUNT_API)
    Call<TotalUnreadCountResponse> totalunreadcount(@Body TotalUnreadCount body);

    @POST(AppConstant.GET_FEATURED_POST_COUNT_API)
    Call<GetFeaturedPostCountResponse> getfeaturedpostcount(@Body GetFeaturedPostCount body);

    @POST(AppConstant.POST_REQUEST_API)
    Call<PostRequestResponse> postrequest(@Body PostRequest body);

    @POST(AppConstant.GET_CATEGORY_TITLE_LIST_API)
    Call<GetCategoryTitleListResponse> categorytitlelist(@Body GetCategoryTitleList body);

    @POST(AppConstant.COMESWITH_LIST_API)
    Call<ComesWithListResponse> comeswithlist(@Body ComesWithList body);

    /**
     * Each map key becomes the form part name for its RequestBody, and each list element is added
     * as its own file part, so several images go in one request. Retrofit rejects a null map, key
     * or value with IllegalArgumentException, while a null list is skipped.
     */
    @Multipart
    @POST(AppConstant.USER_POST_API)
    Call<UserPostResponse> userposts(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> images);
}
