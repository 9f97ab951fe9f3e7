/*
 * Lists UserRequest items from the profile response in the my-post row layout, showing the post
 * image, the offer price with the currency prefix and the post title. Rows whose post status is
 * "1" get a darkened image and a visible sold label. A tap opens the product detail screen with
 * the post id.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bs.jw.R;
import com.bs.jw.activities.ProductDetailActivity;
import com.bs.jw.response.GetProfileDetailResponse;
import com.bs.jw.utils.AppConstant;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProfileMySoldAdapter extends RecyclerView.Adapter<ProfileMySoldAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<GetProfileDetailResponse.UserRequest> data;

    public ProfileMySoldAdapter(Context mContext, ArrayList<GetProfileDetailResponse.UserRequest> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_my_post, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Picasso.with(mContext).load(data.get(position).getPostImage()).fit().placeholder(R.color.colorLightGray).into(holder.img_post);
        // The price shown is the offer price, prefixed by the currency_code preference and a
        // space, e.g. "USD" and "90" give "USD 90".
        holder.txt_price.setText(AppConstant.getPreferenceText("currency_code") + " " + data.get(position).getOfferPrice());
        holder.txt_title.setText(data.get(position).getPostTitle());
        // The filter and the label are set in both branches because rows are recycled; without the
        // else, a row reused from a sold item would stay dark with the label shown. getPoststatus
        // must be non-null here.
        if(data.get(position).getPoststatus().equalsIgnoreCase("1"))
        {
            holder.img_post.setColorFilter(Color.DKGRAY, PorterDuff.Mode.DARKEN);
            holder.txt_sold.setVisibility(View.VISIBLE);
        }else{
            holder.img_post.clearColorFilter();
            holder.txt_sold.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The post id sent comes from the item at the position this row had when it was
                // bound.
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("post_id",data.get(position).getPostId()));

            }
        });
    }

    @Override
    public long getItemId(int pposition) {

        return super.getItemId(pposition);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txt_price, txt_title,txt_sold;
        AppCompatImageView img_post;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt_price = itemView.findViewById(R.id.txt_price);
            txt_title = itemView.findViewById(R.id.txt_title);
            img_post = itemView.findViewById(R.id.img_post);
            txt_sold = itemView.findViewById(R.id.txt_sold);
        }
    }
}
