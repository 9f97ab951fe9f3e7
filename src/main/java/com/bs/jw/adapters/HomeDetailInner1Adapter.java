/*
 * Shows up to five of the latest products as cards with image, price and title, and dims and
 * labels sold items. onBindViewHolder reads the caller's list at the given position on every bind.
 * getItemCount limits which positions the RecyclerView asks for, so entries after the fifth are
 * never bound. Tapping a card that is not sold opens ProductDetailActivity with that product's id
 * as "post_id".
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
import com.bs.jw.response.ProductListResponse;
import com.bs.jw.utils.AppConstant;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomeDetailInner1Adapter extends RecyclerView.Adapter<HomeDetailInner1Adapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list, held by reference. Its getImage and getStatus values must be non-null,
     * because isEmpty and equalsIgnoreCase are called on them.
     */
    private ArrayList<ProductListResponse.LatestProduct> latest_product;

    public HomeDetailInner1Adapter(Context mContext, ArrayList<ProductListResponse.LatestProduct> latest_product) {
        this.mContext = mContext;
        this.latest_product = latest_product;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent,final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_home_inner, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // A load is started only for a non-empty image URL; an empty one clears the recycled view.
        if(!latest_product.get(position).getImage().isEmpty())
        {
            // fit() scales the image to the view's measured size, and the light gray color shows
            // until loading finishes.
            Picasso.with(mContext).load(latest_product.get(position).getImage()).fit().placeholder(R.color.colorLightGray).into(holder.img);
        }
        else {
            Picasso.with(mContext).load((String) null).placeholder(R.color.colorLightGray).into(holder.img);
        }

        // The stored currency code, a space and the price, so "EUR" and "40" give "EUR 40".
        holder.txt_price.setText(AppConstant.getPreferenceText("currency_code")+" "+ latest_product.get(position).getPrice());
        holder.txt_title.setText(latest_product.get(position).getTitle());

        // Only "1" counts as sold. Any other status, not just "0", is treated as available and
        // gets a click listener. Both branches undo what the other sets on a recycled holder.
        if(latest_product.get(position).getStatus().equalsIgnoreCase("1")){
            // Dark gray with DARKEN keeps the darker of each pixel and the gray, so the photo is
            // dimmed.
            holder.img.setColorFilter(Color.DKGRAY, PorterDuff.Mode.DARKEN);
            holder.txt_sold.setVisibility(View.VISIBLE);
            // Removing the listener stops a holder recycled from an available card from keeping
            // that card's tap action.
            holder.itemView.setOnClickListener(null);
        }
        else {
            holder.txt_sold.setVisibility(View.GONE);
            // A holder recycled from a sold card would otherwise keep its dark filter.
            holder.img.clearColorFilter();

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id sent is getId(), read from the list at the captured position when the
                    // tap happens.
                    mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                            .putExtra("post_id", latest_product.get(position).getId()));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The limit is five. A list of 8 gives 5 cards, 2 gives 2, and an empty list gives 0.
        if(latest_product.size() > 5)
        {
            return 5;
        }
        else
            return latest_product.size();
    }

    /**
     * Caches the card's child views, looked up once when the layout is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recycler_home_adapter;
        AppCompatTextView txt_view_all,txt_price,txt_title,txt_sold;
        AppCompatImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt_view_all = itemView.findViewById(R.id.txt_view_all);
            txt_price = itemView.findViewById(R.id.txt_price);
            txt_title = itemView.findViewById(R.id.txt_title);
            img = itemView.findViewById(R.id.img);
            recycler_home_adapter = itemView.findViewById(R.id.recycler_home_adapter);
            txt_sold = itemView.findViewById(R.id.txt_sold);
        }

    }
}
