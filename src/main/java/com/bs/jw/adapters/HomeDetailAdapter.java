/*
 * Shows a fixed number of section rows. Each row holds a horizontal product carousel, backed by
 * HomeDetailInnerAdapter over the featured list, and a view-all link that opens
 * HomeDeatilViewAllActivity. Bind uses no position-specific data, so every row shows the same
 * featured products.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bs.jw.R;
import com.bs.jw.activities.HomeDeatilViewAllActivity;
import com.bs.jw.response.ProductListResponse;

import java.util.ArrayList;

public class HomeDetailAdapter extends RecyclerView.Adapter<HomeDetailAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's featured list; this same instance is handed to every inner adapter.
     */
    private ArrayList<ProductListResponse.FeaturedProduct> featured_product=new ArrayList<>();

    public HomeDetailAdapter(Context mContext, ArrayList<ProductListResponse.FeaturedProduct> featured_product) {
        this.mContext = mContext;
        this.featured_product = featured_product;

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent,final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_home_detail, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Every bind gives the inner list a new horizontal LinearLayoutManager and a new inner
        // adapter. A recycled row therefore starts from the first card, not from its old scroll
        // position.
        holder.recycler_home_adapter.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        holder.recycler_home_adapter.setLayoutManager(layoutManager);
        HomeDetailInnerAdapter homeAdapter = new HomeDetailInnerAdapter(mContext,featured_product);
        holder.recycler_home_adapter.setAdapter(homeAdapter);

        holder.txt_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the view-all screen with no extras. That screen gets no section, brand or
                // category from this tap.
                mContext.startActivity(new Intent(mContext,HomeDeatilViewAllActivity.class));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is always five, whatever the size of the featured list. With an empty list,
        // each of the five rows still appears, holding an empty carousel.
        return 5;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recycler_home_adapter;
        AppCompatTextView txt_view_all;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt_view_all = itemView.findViewById(R.id.txt_view_all);
            recycler_home_adapter = itemView.findViewById(R.id.recycler_home_adapter);
        }

    }
}
