/*
 * Fills one row per product in the supplied list with its photo, poster avatar, country flag,
 * poster name, title, view count, price and bargain icon, and styles the row by the product's sale
 * status. onCreateViewHolder inflates the row layout and MyViewHolder looks up its child views
 * once. onBindViewHolder then reads the product at the given position on every bind, and
 * getItemCount uses the size of that same list. Tapping an available row opens
 * ProductDetailActivity with that product's post id.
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
import com.bs.jw.response.ViewAllProductResponse;
import com.bs.jw.utils.AppConstant;
import com.haipq.android.flagkit.FlagImageView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class HomeDeailViewAllAdapter extends RecyclerView.Adapter<HomeDeailViewAllAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list, kept by reference. Every bind and getItemCount read it directly, so
     * changes made to it appear only after the RecyclerView is notified.
     */
    private ArrayList<ViewAllProductResponse.ProductList> data;
    private String country_code = "";

    public HomeDeailViewAllAdapter(Context mContext, ArrayList<ViewAllProductResponse.ProductList> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent,final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_home_detail_view_all, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A load is started only for a non-empty image URL. An empty URL clears the recycled view.
        if(!data.get(position).getImage().isEmpty())
        {
            // fit() scales the download to the ImageView's measured size, and the light gray color
            // fills the view until the image arrives.
            Picasso.with(mContext).load(data.get(position).getImage()).fit().placeholder(R.color.colorLightGray).into(holder.img);
        }
        else {
            Picasso.with(mContext).load((String) null).placeholder(R.color.colorLightGray).into(holder.img);
        }

        // Only a non-empty avatar URL starts a load, with username_icon shown until it arrives.
        // getUserProfilePic, like getImage, must not return null, since isEmpty is called on the
        // result.
        if(!data.get(position).getUserProfilePic().isEmpty())
        {

            Picasso.with(mContext)
                    .load(data.get(position).getUserProfilePic())
                    .fit()
                    .placeholder(R.drawable.username_icon)
                    .into(holder.img_posted_by);
        }

        // The flag view draws the flag for the product's country code.
        holder.flagView.setCountryCode(data.get(position).getCountrycode());

        holder.txt_posted_by.setText(data.get(position).getUserName());
        holder.txt_title.setText(data.get(position).getTitle());
        holder.txt_views.setText(data.get(position).getViewCount());
        // The price gets the stored currency code and a space in front of it. For example, code
        // "EUR" and price "40" give "EUR 40".
        holder.txt_price.setText(AppConstant.getPreferenceText("currency_code")+" "+ data.get(position).getPrice());
        // A negotiation value of "0" shows the bargain icon. Every other value, "1" included,
        // hides it, and setting visibility in both branches resets a recycled holder.
        if(data.get(position).getNegotiation().equalsIgnoreCase("0"))
        {
            holder.img_bargain.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.img_bargain.setVisibility(View.GONE);
        }

        // Status "1" darkens the image, shows the sold label and marks the row not clickable.
        // Status "0" clears the filter and attaches the detail listener. Any other status clears
        // what a recycled holder kept from either.
        if(data.get(position).getStatus().equalsIgnoreCase("1")) {
            // DARKEN keeps the darker of each pixel and dark gray, which dims the whole photo.
            holder.img.setColorFilter(Color.DKGRAY, PorterDuff.Mode.DARKEN);
            holder.txt_sold.setVisibility(View.VISIBLE);
            holder.itemView.setClickable(false);
        }
        else if(data.get(position).getStatus().equalsIgnoreCase("0")) {
            holder.txt_sold.setVisibility(View.GONE);
            holder.img.clearColorFilter();

            // The listener reads the list at the bound position when tapped and passes that
            // product's post id as the "post_id" extra.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ProductDetailActivity.class)
                            .putExtra("post_id", data.get(position).getPostId()));
                }
            });
        }
        else {
            holder.txt_sold.setVisibility(View.GONE);
            holder.img.clearColorFilter();
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // There is one row per list entry with no upper limit, and an empty list shows no rows.
        return data.size();
    }

    /**
     * Holds the row's child views, looked up once per inflated row so that later binds reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView img_posted_by;
        AppCompatImageView img_flag,img_bargain,img;
        AppCompatTextView txt_price,txt_title,txt_posted_by,txt_views,txt_sold;
        FlagImageView flagView;

        public MyViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_price = itemView.findViewById(R.id.txt_price);
            txt_posted_by = itemView.findViewById(R.id.txt_posted_by);
            txt_views = itemView.findViewById(R.id.txt_views);
            img_posted_by = itemView.findViewById(R.id.img_posted_by);
            img_bargain=itemView.findViewById(R.id.img_bargain);
            txt_sold = itemView.findViewById(R.id.txt_sold);
            flagView = itemView.findViewById(R.id.flagView);

        }

    }
}
