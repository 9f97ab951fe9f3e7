/*
 * Lists SoldPost items from the profile response in the shared my-post row layout, with an image,
 * a currency-prefixed price and a title. A tap opens the product detail screen with the post id.
 * This list has no sold state: the layout's sold label is never looked up, so it keeps whatever
 * visibility the layout gives it.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.content.Intent;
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

public class ProfileMyRequestAdapter extends RecyclerView.Adapter<ProfileMyRequestAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<GetProfileDetailResponse.SoldPost> data;

    public ProfileMyRequestAdapter(Context mContext, ArrayList<GetProfileDetailResponse.SoldPost> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares itemview_my_post with the other profile lists; the holder below binds only the
        // price, title and image views from it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_my_post, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Picasso.with(mContext).load(data.get(position).getImage()).fit().placeholder(R.color.colorLightGray).into(holder.img_post);
        // Price text is the currency_code preference, a space and the price, e.g. "EUR" and "40"
        // give "EUR 40".
        holder.txt_price.setText(AppConstant.getPreferenceText("currency_code") + " " + data.get(position).getPrice());
        holder.txt_title.setText(data.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only post_id is passed, so the detail screen gets no post_status extra from this
                // list.
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("post_id",data.get(position).getPostId()));

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txt_price, txt_title;
        AppCompatImageView img_post;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt_price = itemView.findViewById(R.id.txt_price);
            txt_title = itemView.findViewById(R.id.txt_title);
            img_post = itemView.findViewById(R.id.img_post);
        }
    }
}
