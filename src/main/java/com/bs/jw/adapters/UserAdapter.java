/*
 * Lists the requests made on one product post, each row showing the requester's avatar, name,
 * offered price and country flag. The post-level status picks the row mode: "1" shows a status
 * button that opens a chat and makes the row open the requester's profile, otherwise each
 * request's own status picks between a status label and accept and reject icons. Accept and reject
 * are handed to the caller through PostModify, while the direct-message icon sends a status change
 * to the server and opens ChatMessageActivity. Click handlers write the request_id and
 * request_user_id fields, which changechatrequeststatusapi then reads, so those fields must be set
 * before that call.
 */
package com.bs.jw.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bs.jw.R;
import com.bs.jw.activities.ChatMessageActivity;
import com.bs.jw.activities.ProfileActivity;
import com.bs.jw.response.ChangeChatRequestStatusResponse;
import com.bs.jw.response.ProductDetailResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.ChangeChatRequestStatus;
import com.bs.jw.utils.AppConstant;
import com.haipq.android.flagkit.FlagImageView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.MyViewHolder> {

    private Context mContext;
    private List<ProductDetailResponse.Request> data;
    /**
     * Post-level values given once and shared by all rows; post_id and seller_id go into every
     * chat intent, and post_status chooses the row mode in onBindViewHolder.
     */
    private String post_id,seller_id,chat_request_id,post_status;
    /**
     * Supplied by the caller; the accept and reject icons only forward a request id to it, leaving
     * any server work to the caller.
     */
    private PostModify postModify;
    /**
     * Working fields filled inside click handlers just before changechatrequeststatusapi runs,
     * because that method takes no parameters and builds its request from these.
     */
    private String request_id,request_user_id;

    public UserAdapter(Context mContext, List<ProductDetailResponse.Request> data, String post_id, String seller_id, String chat_request_id, String post_status,PostModify postModify) {
        this.mContext = mContext;
        this.data = data;
        this.post_id = post_id;
        this.seller_id = seller_id;
        this.chat_request_id = chat_request_id;
        this.post_status = post_status;
        this.postModify = postModify;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_user, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The requester's avatar is loaded on every bind, with the user icon shown until it
        // arrives.
        Picasso.with(mContext).load(data.get(position).getRequestUserProfilePic()).fit().placeholder(R.drawable.username_icon).into(holder.img_profile);
        holder.txt_name.setText(data.get(position).getRequestUserName());
        holder.txt_price.setText(data.get(position).getRequestPrice());
        holder.flagView.setCountryCode(data.get(position).getRequestusercountrycode());

        // With post status "1" the accept, reject and direct-message icons are hidden, and the
        // status text and button are shown instead.
        if (post_status.equalsIgnoreCase("1")){

            holder.img_direct_message.setVisibility(View.GONE);
            holder.img_accept.setVisibility(View.GONE);
            holder.img_reject.setVisibility(View.GONE);
            holder.txt_status1.setVisibility(View.VISIBLE);
            holder.btn_status.setVisibility(View.VISIBLE);

            holder.btn_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    request_id = data.get(position).getPostchatrequestid();
                    // When the logged-in user, taken from the "frab_user_id" preference, is the
                    // requester, the chat goes to the seller; otherwise it goes to the requester.
                    // For example, user "7" viewing a request by "7" gets receiver_id set to
                    // seller_id.
                    if (AppConstant.getPreferenceText("frab_user_id").equalsIgnoreCase(data.get(position).getRequestUserId())){
                        mContext.startActivity(new Intent(mContext, ChatMessageActivity.class)
                                .putExtra("post_id",post_id)
                                .putExtra("receiver_id",seller_id)
                                .putExtra("sender_id",AppConstant.getPreferenceText("frab_user_id"))
                                .putExtra("seller_id",seller_id)
                                .putExtra("profile_pic", data.get(position).getRequestUserProfilePic())
                                .putExtra("request_id", data.get(position).getRequestId())
                                .putExtra("chat_request_id",data.get(position).getRequestId())
                                .putExtra("request_status",data.get(position).getRequest_status()));
                    }else {
                        mContext.startActivity(new Intent(mContext, ChatMessageActivity.class)
                                .putExtra("post_id",post_id)
                                .putExtra("receiver_id",data.get(position).getRequestUserId())
                                .putExtra("profile_pic", data.get(position).getRequestUserProfilePic())
                                .putExtra("sender_id",AppConstant.getPreferenceText("frab_user_id"))
                                .putExtra("seller_id",seller_id)
                                .putExtra("request_id", data.get(position).getRequestId())
                                .putExtra("chat_request_id",data.get(position).getRequestId())
                                .putExtra("request_status",data.get(position).getRequest_status()));
                    }

                }
            });

            // The requester's id is sent under the "seller_id" key, so ProfileActivity shows that
            // requester's profile.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, ProfileActivity.class).putExtra("seller_id",data.get(position).getRequestUserId()));
                }
            });

        }else {

            // A request status of "1" shows only the status label; any other value shows the
            // accept and reject icons. Both branches set every view's visibility because holders
            // are reused.
            if (data.get(position).getRequest_status().equals("1")){
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.img_accept.setVisibility(View.GONE);
                holder.img_reject.setVisibility(View.GONE);
                holder.txt_status1.setVisibility(View.GONE);
                holder.btn_status.setVisibility(View.GONE);
                holder.itemView.setClickable(false);
            }else {
                holder.img_reject.setVisibility(View.VISIBLE);
                holder.img_accept.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.GONE);
                holder.txt_status1.setVisibility(View.GONE);
                holder.btn_status.setVisibility(View.GONE);
                holder.itemView.setClickable(false);
            }

        }

        // Attached in every mode, including when the icon is hidden, and forwards the bound row's
        // request id to the caller.
        holder.img_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postModify.acc(data.get(position).getRequestId());
            }
        });

        holder.img_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postModify.del(data.get(position).getRequestId());
            }
        });


        holder.img_direct_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These fields must be assigned before the API call below, since it reads them
                // rather than taking arguments.
                request_id = data.get(position).getPostchatrequestid();
                request_user_id = data.get(position).getRequestUserId();
                // The request is queued asynchronously, so the chat screen opens right away
                // without waiting for the server's answer.
                changechatrequeststatusapi();

                // Receiver choice mirrors the status button: the seller if the logged-in user is
                // the requester, otherwise the requester.
                if (AppConstant.getPreferenceText("frab_user_id").equalsIgnoreCase(data.get(position).getRequestUserId())){
                     mContext.startActivity(new Intent(mContext, ChatMessageActivity.class)
                             .putExtra("post_id",post_id)
                             .putExtra("receiver_id",seller_id)
                             .putExtra("profile_pic", data.get(position).getRequestUserProfilePic())
                             .putExtra("sender_id",AppConstant.getPreferenceText("frab_user_id"))
                             .putExtra("seller_id",seller_id)
                             .putExtra("request_id", data.get(position).getRequestId())
                             .putExtra("chat_request_id",data.get(position).getRequestId())
                             .putExtra("request_status",data.get(position).getRequest_status()));
                }else {

                    mContext.startActivity(new Intent(mContext, ChatMessageActivity.class)
                            .putExtra("post_id",post_id)
                            .putExtra("receiver_id",data.get(position).getRequestUserId())
                            .putExtra("profile_pic", data.get(position).getRequestUserProfilePic())
                            .putExtra("sender_id",AppConstant.getPreferenceText("frab_user_id"))
                            .putExtra("seller_id",seller_id)
                            .putExtra("request_id", data.get(position).getRequestId())
                            .putExtra("chat_request_id",data.get(position).getRequestId())
                            .putExtra("request_status",data.get(position).getRequest_status()));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView img_profile;
        AppCompatTextView txt_name;
        AppCompatImageView img_direct_message;
        AppCompatImageView img_accept;
        AppCompatImageView img_reject;
        AppCompatTextView txt_price;
        AppCompatTextView txt_status;
        AppCompatTextView txt_status1;
        AppCompatButton btn_status;
        FlagImageView flagView;

        public MyViewHolder(View view) {
            super(view);

            img_profile = view.findViewById(R.id.img_profile);
            txt_name = view.findViewById(R.id.txt_name);
            img_direct_message = view.findViewById(R.id.img_direct_message);
            img_accept = view.findViewById(R.id.img_accept);
            img_reject = view.findViewById(R.id.img_reject);
            txt_price = view.findViewById(R.id.txt_price);
            txt_status = view.findViewById(R.id.txt_status);
            txt_status1 = view.findViewById(R.id.txt_status1);
            btn_status = view.findViewById(R.id.btn_status);
            flagView = view.findViewById(R.id.flagView);

        }
    }

    // Marks the chat request as accepted on the server; only a failure is reported
    private void changechatrequeststatusapi(){
        // The body always carries status "1" and an empty offer id, with the current user's id
        // taken from preferences.
        ChangeChatRequestStatus changeChatRequestStatus = new ChangeChatRequestStatus();
        changeChatRequestStatus.setChat_request_id(request_id);
        changeChatRequestStatus.setChat_request_status("1");
        changeChatRequestStatus.setRequest_user_id(request_user_id);
        changeChatRequestStatus.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        changeChatRequestStatus.setOffer_id("");

        // The call is built from the shared client in AppConstant and enqueued, so it runs off the
        // main thread and Retrofit delivers its callbacks on the main thread.
        Call<ChangeChatRequestStatusResponse> call = AppConstant.getClient().create(RetrofitInterface.class).changechatrequeststatus(changeChatRequestStatus);
        call.enqueue(new Callback<ChangeChatRequestStatusResponse>() {
            @Override
            public void onResponse(Call<ChangeChatRequestStatusResponse> call, Response<ChangeChatRequestStatusResponse> response) {
            }

            @Override
            public void onFailure(Call<ChangeChatRequestStatusResponse> call, Throwable t) {
                // Casts the stored context to Activity for the dialog, so on failure the adapter
                // must have been created with an Activity.
                AppConstant.errorDialog((Activity) mContext);
            }
        });
    }

    /**
     * Implemented by the caller; acc and del receive the request id of the row whose accept or
     * reject icon was tapped.
     */
    public interface PostModify{
        void acc(String request_id);
        void del(String request_id);
        void chat(String request_id);
    }

}
