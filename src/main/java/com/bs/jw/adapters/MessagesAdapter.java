/*
 * Lists chat requests with a profile picture, the post title, a user name and an unread badge, and
 * opens ChatMessageActivity when a row is tapped. updateList can swap the whole list, and binds
 * and getItemCount always read the list currently held. On tap, the row compares the logged-in
 * user id from preferences with the request's requester id. If the two match, the seller receives
 * the chat. Otherwise the requester receives it. Every other extra is the same in both cases.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bs.jw.R;
import com.bs.jw.activities.ChatMessageActivity;
import com.bs.jw.response.RequestListbyUserResponse;
import com.bs.jw.utils.AppConstant;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference, with no copy. updateList replaces it as a whole.
     */
    private ArrayList<RequestListbyUserResponse.Request> data;

    /**
     * Keeps the activity as the Context used both for Picasso loads and for starting the chat
     * screen.
     */
    public MessagesAdapter(FragmentActivity activity, ArrayList<RequestListbyUserResponse.Request> data) {
        this.mContext = activity;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent,final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_messages, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Swaps in the new list reference and calls notifyDataSetChanged. That rebinds every visible
     * row and recounts items, with no per-item change animations.
     */
    public void updateList(ArrayList<RequestListbyUserResponse.Request> data)
    {
        this.data=data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The profile picture URL is loaded for every row that has one. username_icon is shown
        // until it arrives, and in place of an empty URL, which Picasso rejects.
        if (!data.get(position).getProfilePic().isEmpty()) {
            // fit() scales the picture to the circular view's measured size.
            Picasso.with(mContext).load(data.get(position).getProfilePic()).fit().placeholder(R.drawable.username_icon).into(holder.img_profile);
        } else {
            Picasso.with(mContext).load((String) null).placeholder(R.drawable.username_icon).into(holder.img_profile);
        }

        // txt_name shows the post title, and txt_address shows the user name.
        holder.txt_name.setText(data.get(position).getPostTitle());
        holder.txt_address.setText(data.get(position).getUserName());

        // An unread count of "0" hides the badge. Any other string, such as "3", is shown as it
        // is. Both branches set visibility, so a recycled holder never keeps a stale badge.
        if(data.get(position).getUnreadcount().equalsIgnoreCase("0"))
        {
            holder.txt_count.setVisibility(View.GONE);
        }
        else {
            holder.txt_count.setVisibility(View.VISIBLE);
            holder.txt_count.setText(data.get(position).getUnreadcount());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("TAG", "getProfilePic=====>"+data.get(position).getProfilePic());

                // For example, if the stored id is "12" and the requested user id is "12", the
                // current user made the request, so receiver_id is the seller id. If they differ,
                // receiver_id is the requester's id.
                if(AppConstant.getPreferenceText("frab_user_id").equalsIgnoreCase(data.get(position).getRequested_user_id()))
                {
                    // sender_id is always the stored current user id. The seller id also travels
                    // separately as seller_id, and the offer status travels as request_status.
                    mContext.startActivity(new Intent(mContext,ChatMessageActivity.class)
                            .putExtra("post_id",data.get(position).getPostId())
                            .putExtra("receiver_id",data.get(position).getSeller_id())
                            .putExtra("profile_pic",data.get(position).getProfilePic())
                            .putExtra("sender_id",AppConstant.getPreferenceText("frab_user_id"))
                            .putExtra("seller_id",data.get(position).getSeller_id())
                            .putExtra("request_id",data.get(position).getOffer_request_id())
                            .putExtra("chat_request_id",data.get(position).getRequestId())
                            .putExtra("request_status",data.get(position).getOffer_status())
                            .putExtra("negotiation",data.get(position).getPostnegotiation()));
                    Log.d("TAG", "getOffer_status"+data.get(position).getOffer_status());
                }
                else
                {
                    mContext.startActivity(new Intent(mContext,ChatMessageActivity.class)
                            .putExtra("post_id",data.get(position).getPostId())
                            .putExtra("profile_pic",data.get(position).getProfilePic())
                            .putExtra("receiver_id",data.get(position).getRequested_user_id())
                            .putExtra("sender_id",AppConstant.getPreferenceText("frab_user_id"))
                            .putExtra("seller_id",data.get(position).getSeller_id())
                            .putExtra("request_id",data.get(position).getOffer_request_id())
                            .putExtra("chat_request_id",data.get(position).getRequestId())
                            .putExtra("request_status",data.get(position).getOffer_status())
                            .putExtra("negotiation",data.get(position).getPostnegotiation()));
                    Log.d("TAG", "request_status"+data.get(position).getOffer_status());
                }
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // Delegates to the base adapter, whose default returns RecyclerView.NO_ID.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // Follows the list currently held, so after updateList it returns the new list's size.
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView img_profile;
        AppCompatTextView txt_name,txt_address,txt_time,txt_count;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_profile = itemView.findViewById(R.id.img_profile);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_address = itemView.findViewById(R.id.txt_address);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_count = itemView.findViewById(R.id.txt_count);
        }

    }
}
