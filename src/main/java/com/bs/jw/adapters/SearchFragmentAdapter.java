/*
 * Binds search-result products into rows of the shared product-item layout, filling each row with
 * the product image, the poster's avatar, name and country flag, the title, view count, price and
 * bargain and sold markers. The adapter reads a list of products that the caller supplies and
 * renders it as-is; updateList swaps in a new list and redraws. Tapping an unsold row opens
 * ProductDetailActivity for that product's post id, while sold rows are dimmed and ignore taps.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bs.jw.R;
import com.bs.jw.activities.ProductDetailActivity;
import com.bs.jw.response.SearchProductResponse;
import com.bs.jw.utils.AppConstant;
import com.haipq.android.flagkit.FlagImageView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SearchFragmentAdapter extends RecyclerView.Adapter<SearchFragmentAdapter.MyViewHolder> {

    /**
     * Used both for Picasso loads and for starting the detail screen; the constructor takes a
     * FragmentActivity, so startActivity is called on an Activity.
     */
    private Context mContext;
    /**
     * Stored as the caller's own list reference, so getItemCount and every bind read whatever that
     * list holds at the time.
     */
    private ArrayList<SearchProductResponse.ProductList> data;


    public SearchFragmentAdapter(FragmentActivity mContext, ArrayList<SearchProductResponse.ProductList> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public SearchFragmentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_home_detail_view_all, parent, false);
        return new SearchFragmentAdapter.MyViewHolder(view);
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, which rebinds every visible row
     * rather than animating individual changes.
     */
    public void updateList(ArrayList<SearchProductResponse.ProductList> data){
        this.data = data;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SearchFragmentAdapter.MyViewHolder holder, final int position) {

        // Picasso rejects an empty path with an IllegalArgumentException, so an empty image URL
        // only clears the recycled view instead of loading.
        if (!data.get(position).getImage().isEmpty()){
            Picasso.with(mContext).load(data.get(position).getImage()).fit().placeholder(R.color.colorLightGray).into(holder.img);
        }else {
            Picasso.with(mContext).load((String) null).placeholder(R.color.colorLightGray).into(holder.img);
        }

        // An empty avatar URL skips the request, since Picasso rejects empty paths.
        if (!data.get(position).getUserProfilePic().isEmpty()){
            Picasso.with(mContext).load(data.get(position).getUserProfilePic()).fit().placeholder(R.drawable.username_icon).into(holder.img_posted_by);
        }

        holder.flagView.setCountryCode(data.get(position).getCountrycode());
        holder.txt_posted_by.setText(data.get(position).getUserName());
        holder.txt_title.setText(data.get(position).getTitle());
        holder.txt_views.setText(data.get(position).getViewCount());
        // The currency code comes from stored preferences and is joined to the price with a space,
        // e.g. "USD" and "25" show as "USD 25".
        holder.txt_price.setText(AppConstant.getPreferenceText("currency_code")+" "+data.get(position).getPrice());
        // A negotiation value of "0" shows the bargain icon; any other value hides it, and both
        // branches set visibility because holders are reused across rows.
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
                    // The position captured at bind time picks the item whose post id goes to
                    // ProductDetailActivity under the "post_id" key.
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
     * Looks up each child view once per inflated row, so later binds reuse these references
     * instead of searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView img;
        AppCompatTextView txt_title,txt_price,txt_posted_by,txt_views;
        CircleImageView img_posted_by;
        AppCompatImageView img_bargain;
        AppCompatTextView txt_sold;
        FlagImageView flagView;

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
            flagView = view.findViewById(R.id.flagView);
        }
    }

}
