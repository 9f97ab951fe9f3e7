/*
 * Shows notifications in a RecyclerView, each row with the sender's profile image, message and
 * time, and opens a screen when a row is tapped. The target screen depends on the item's type
 * string. Type 1 opens the product detail for the post. Type 2 opens the main screen with the post
 * id. Any other type opens the product detail with no post id.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bs.jw.R;
import com.bs.jw.activities.MainActivity;
import com.bs.jw.activities.ProductDetailActivity;
import com.bs.jw.response.NotificationListResponse;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<NotificationListResponse.Data> data ;
    private notificationclik notify;

    public NotificationAdapter(Context mContext, ArrayList<NotificationListResponse.Data> data) {
        this.mContext = mContext;
        this.data = data;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take layout params from
        // the RecyclerView while leaving the attaching to it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_notification, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
            Picasso.with(mContext).load(data.get(position).getUserProfile()).fit().placeholder(R.drawable.username_icon).into(holder.img_user);
            holder.txt_notify.setText(data.get(position).getMessage());
            holder.txt_time.setText(data.get(position).getNotificationTime());
        // The listener reads the item at the position given at bind time, so a row rebound to
        // another item gets a new listener with the new position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type is compared without case and must not be null, as equalsIgnoreCase is
                // called on it; for example type "2" with post id 15 starts the main screen
                // carrying post_id 15.
                if(data.get(position).getType().equalsIgnoreCase("1"))
                {
                    mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("post_id",data.get(position).getPostId()));
                }else if(data.get(position).getType().equalsIgnoreCase("2"))
                {
                    mContext.startActivity(new Intent(mContext, MainActivity.class).putExtra("post_id",data.get(position).getPostId()));

                }else{
                    mContext.startActivity(new Intent(mContext, ProductDetailActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txt_notify,txt_time;
        CircleImageView img_user;


        public MyViewHolder(View itemView) {
            super(itemView);
            img_user = itemView.findViewById(R.id.img_user);
            txt_notify = itemView.findViewById(R.id.txt_notify);
            txt_time = itemView.findViewById(R.id.txt_time);
        }
    }

    public interface notificationclik{
        void clik(String user_id,String notify_type);
    }
}
