/*
 * Binds search-result products into rows of the same item layout that SearchFragmentAdapter uses,
 * showing image, poster avatar and name, title, view count, price, a bargain marker and a sold
 * state. The list is fixed at construction, and there is no method here to replace it. Tapping an
 * unsold row opens ProductDetailActivity with that product's post id.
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
import com.bs.jw.activities.SearchActivity;
import com.bs.jw.response.SearchProductResponse;
import com.bs.jw.utils.AppConstant;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SearchhAdapter extends RecyclerView.Adapter<SearchhAdapter.MyViewHolder> {

    /**
     * Held as a plain Context but set from a SearchActivity, so it can start activities directly
     * and serve Picasso loads.
     */
    private Context mContext;
    /**
     * The caller's list is kept by reference; getItemCount returns its size and each bind indexes
     * into it.
     */
    private ArrayList<SearchProductResponse.ProductList> data;


    public SearchhAdapter(SearchActivity mContext, ArrayList<SearchProductResponse.ProductList> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_home_detail_view_all, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Both images are loaded on every bind, with a light gray placeholder for the product and
        // the user icon for the avatar while loading.
        Picasso.with(mContext).load(data.get(position).getImage()).fit().placeholder(R.color.colorLightGray).into(holder.img);
        Picasso.with(mContext).load(data.get(position).getUserProfilePic()).fit().placeholder(R.drawable.username_icon).into(holder.img_posted_by);

        holder.txt_posted_by.setText(data.get(position).getUserName());
        holder.txt_title.setText(data.get(position).getTitle());
        holder.txt_views.setText(data.get(position).getViewCount());
        // Price text is the stored currency code, a space, then the price, e.g. "EUR" and "40"
        // give "EUR 40".
        holder.txt_price.setText(AppConstant.getPreferenceText("currency_code")+" "+data.get(position).getPrice());
        // Only a negotiation value of "0" shows the bargain icon; the else branch hides it so a
        // reused holder does not keep an earlier row's icon.
        if (data.get(position).getNegotiation().equalsIgnoreCase("0")){
            holder.img_bargain.setVisibility(View.VISIBLE);
        }else {
            holder.img_bargain.setVisibility(View.GONE);
        }

        // Sold items are darkened and not clickable; unsold ones lose a recycled holder's filter
        if (data.get(position).getStatus().equalsIgnoreCase("1")){
            holder.img.setColorFilter(Color.DKGRAY, PorterDuff.Mode.DARKEN);
            holder.txt_sold.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
        }else {
            holder.txt_sold.setVisibility(View.GONE);
            holder.img.clearColorFilter();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the post id of the item at the bound position as the "post_id" extra.
                    mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("post_id",data.get(position).getPostId()));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's child views once when the row is inflated, so binds only set content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView img;
        AppCompatTextView txt_title,txt_price,txt_posted_by,txt_views;
        CircleImageView img_posted_by;
        AppCompatImageView img_bargain;
        AppCompatTextView txt_sold;

        public MyViewHolder(View view) {
            super(view);

            img = view.findViewById(R.id.img);
            txt_title = view.findViewById(R.id.txt_title);
            txt_price = view.findViewById(R.id.txt_price);
            txt_posted_by = view.findViewById(R.id.txt_posted_by);
            txt_views = view.findViewById(R.id.txt_views);
            img_posted_by = view.findViewById(R.id.img_posted_by);
            img_bargain = view.findViewById(R.id.img_bargain);
            txt_sold = view.findViewById(R.id.txt_sold);
        }
    }

}
