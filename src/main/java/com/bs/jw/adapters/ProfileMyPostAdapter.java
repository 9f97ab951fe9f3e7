/*
 * Lists the user's own posts as rows with an image, a currency-prefixed price and a title. When
 * the post status is "1", the image is dimmed and a sold label is shown. Tapping a row opens the
 * product detail screen with the post id and its status.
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

public class ProfileMyPostAdapter extends RecyclerView.Adapter<ProfileMyPostAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<GetProfileDetailResponse.UserPost> data;

    public ProfileMyPostAdapter(Context mContext, ArrayList<GetProfileDetailResponse.UserPost> data) {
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
        Picasso.with(mContext).load(data.get(position).getImage()).fit().placeholder(R.color.colorLightGray).into(holder.img_post);
        // Price text is the stored currency_code preference, a space, then the price; a code of
        // "USD" and a price of "250" give "USD 250".
        holder.txt_price.setText(AppConstant.getPreferenceText("currency_code") + " " + data.get(position).getPrice());
        holder.txt_title.setText(data.get(position).getTitle());
        // Both branches set the filter and the label, since a recycled row may still carry the
        // dark filter and visible label from a sold post bound before it; status must be non-null
        // for this comparison.
        if(data.get(position).getStatus().equalsIgnoreCase("1"))
        {
            // DARKEN keeps the darker of each image pixel and dark gray, so bright parts turn gray
            // while dark parts stay as they are.
            holder.img_post.setColorFilter(Color.DKGRAY, PorterDuff.Mode.DARKEN);
            holder.txt_sold.setVisibility(View.VISIBLE);
        }else{
            holder.img_post.clearColorFilter();
            holder.txt_sold.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both extras come from the item at the bind-time position; post_status carries
                // the same string used above for the sold look.
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("post_id",data.get(position).getPostId()).putExtra("post_status",data.get(position).getStatus()));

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
