/*
 * Renders filtered product results as cards showing the product image, poster avatar, country
 * flag, title, view count and price. Each bind picks its styling from two string flags on the
 * product. Negotiation "0" shows the bargain icon, and status "1" marks the item sold by darkening
 * the image, showing the sold label and making the card unclickable. Only status "0" cards open
 * ProductDetailActivity, passing the product's post id.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bs.jw.R;
import com.bs.jw.activities.ProductDetailActivity;
import com.bs.jw.response.FilterProductListResponse;
import com.bs.jw.utils.AppConstant;
import com.haipq.android.flagkit.FlagImageView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ApplyFiterAdapter extends RecyclerView.Adapter<ApplyFiterAdapter.MyViewHolder> {
    private String country_code = "";
    private ArrayList<FilterProductListResponse.ProductList> data;
    private Context mContext;

    public ApplyFiterAdapter(Context mContext, ArrayList<FilterProductListResponse.ProductList> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_home_detail_view_all, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        Picasso.with(mContext).load(data.get(position).getImage()).fit().placeholder(R.color.colorLightGray).into(holder.img);
        // Poster avatars fall back to the username icon while loading, unlike the gray placeholder
        // of the product image.
        Picasso.with(mContext).load(data.get(position).getUserProfilePic()).fit().placeholder(R.drawable.username_icon).into(holder.img_posted_by);

        holder.flagView.setCountryCode(data.get(position).getCountryCode());

        holder.txt_posted_by.setText(data.get(position).getUserName());
        holder.txt_title.setText(data.get(position).getTitle());
        holder.txt_views.setText(data.get(position).getViewCount());
        // The currency code comes from the saved preference, not from the product: with preference
        // "USD" and price "250" the text is "USD 250".
        holder.txt_price.setText(AppConstant.getPreferenceText("currency_code") + " " + data.get(position).getPrice());

        // Both branches set visibility, so a recycled holder never keeps the icon of its last
        // product. equalsIgnoreCase is called on getNegotiation(), so that value must be non-null.
        if (data.get(position).getNegotiation().equalsIgnoreCase("0")) {
            holder.img_bargain.setVisibility(View.VISIBLE);
        } else {
            holder.img_bargain.setVisibility(View.GONE);
        }

        // getStatus() must be non-null for the same reason. DKGRAY with DARKEN keeps the darker of
        // image and gray in each channel, which dims the light areas of the picture.
        if (data.get(position).getStatus().equalsIgnoreCase("1")) {
            holder.img.setColorFilter(Color.DKGRAY, PorterDuff.Mode.DARKEN);
            holder.txt_sold.setVisibility(View.VISIBLE);
            holder.itemView.setClickable(false);
        } else {
            // Any other status resets the sold styling of a recycled holder. Only status "0"
            // attaches the click listener; the rest drop the listener of the holder's last bind.
            holder.txt_sold.setVisibility(View.GONE);
            holder.img.clearColorFilter();
            if (data.get(position).getStatus().equalsIgnoreCase("0")) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The post id is read from data at tap time and sent as the "post_id"
                        // extra. mContext starts the activity without FLAG_ACTIVITY_NEW_TASK, so
                        // it needs to be an Activity context.
                        mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                                .putExtra("post_id", data.get(position).getPostId()));
                    }
                });
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the card's views, looked up once per inflated layout so that binds only set values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView img, img_bargain;
        AppCompatTextView txt_title, txt_views, txt_price, txt_posted_by, txt_sold;
        CircleImageView img_posted_by;
        AppCompatImageView img_flag;
        FlagImageView flagView;

        public MyViewHolder(View v) {
            super(v);
            img = v.findViewById(R.id.img);
            txt_title = v.findViewById(R.id.txt_title);
            txt_price = v.findViewById(R.id.txt_price);
            txt_posted_by = v.findViewById(R.id.txt_posted_by);
            txt_views = v.findViewById(R.id.txt_views);
            img_posted_by = v.findViewById(R.id.img_posted_by);
            img_bargain = v.findViewById(R.id.img_bargain);
            txt_sold = v.findViewById(R.id.txt_sold);
            flagView = v.findViewById(R.id.flagView);
        }
    }
}
