/*
 * Shows up to five featured products as carousel cards with image, price and title.
 * HomeDetailAdapter builds one of these per section row, all over the same featured list. Each
 * bind reads the list at the given position, dims and labels sold items, and sets a tap action on
 * the rest. That tap action opens ProductDetailActivity with the product's id.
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

public class HomeDetailInnerAdapter extends RecyclerView.Adapter<HomeDetailInnerAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The same list instance that HomeDetailAdapter holds. It is read directly on every bind and
     * count, and its getImage and getStatus values must be non-null.
     */
    private ArrayList<ProductListResponse.FeaturedProduct> featured_product;

    public HomeDetailInnerAdapter(Context mContext, ArrayList<ProductListResponse.FeaturedProduct> featured_product) {
        this.mContext = mContext;
        this.featured_product = featured_product;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent,final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_home_inner, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Picasso rejects an empty path, so an empty URL only clears the recycled view.
        if(!featured_product.get(position).getImage().isEmpty())
        {
            // fit() scales the image to the view's measured size, and the light gray color fills
            // the view while loading.
            Picasso.with(mContext).load(featured_product.get(position).getImage()).fit().placeholder(R.color.colorLightGray).into(holder.img);
        }
        else {
            Picasso.with(mContext).load((String) null).placeholder(R.color.colorLightGray).into(holder.img);
        }

        // Joins the stored currency code, a space and the price, so "EUR" with "40" gives "EUR
        // 40".
        holder.txt_price.setText(AppConstant.getPreferenceText("currency_code")+" "+ featured_product.get(position).getPrice());
        holder.txt_title.setText(featured_product.get(position).getTitle());

        // Only "1" counts as sold. Every other status gets the detail listener. Both branches
        // undo what the other sets, since the holder may be recycled from either.
        if(featured_product.get(position).getStatus().equalsIgnoreCase("1")) {

            // DARKEN with dark gray keeps the darker of each pixel and the gray, which visibly
            // dims the photo.
            holder.img.setColorFilter(Color.DKGRAY, PorterDuff.Mode.DARKEN);
            holder.txt_sold.setVisibility(View.VISIBLE);
            // Without this, a holder recycled from an available card would still open that card's
            // product.
            holder.itemView.setOnClickListener(null);
        }
        else {
            holder.txt_sold.setVisibility(View.GONE);
            holder.img.clearColorFilter();

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getId() is read from the list when the tap happens, at the position captured
                    // by the final parameter.
                    mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                            .putExtra("post_id", featured_product.get(position).getId()));
                }
            });
        }

    }

    @Override
    public int getItemCount() {

        // Each carousel is capped at five cards. For example, 7 featured products show 5, 4 show
        // 4, and none show an empty carousel.
        if(featured_product.size() > 5)
        {
            return 5;
        }
        else
            return featured_product.size();
    }

    /**
     * Looks up the card's child views once per inflated layout so that binds can reuse them.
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
            txt_sold = itemView.findViewById(R.id.txt_sold);
            recycler_home_adapter = itemView.findViewById(R.id.recycler_home_adapter);
        }

    }
}
