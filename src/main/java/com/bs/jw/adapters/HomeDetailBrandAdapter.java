/*
 * Lists brand names as rows, at most five of them. Tapping a row opens HomeDeatilViewAllActivity
 * with that brand's id, the category id given at construction, and flag "2". Binding also writes
 * brand-filter values into preferences and into the activity's static is_featured field. Those
 * values are therefore already stored whenever a tap starts the activity.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bs.jw.R;
import com.bs.jw.activities.HomeDeatilViewAllActivity;
import com.bs.jw.response.ProductListResponse;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;

public class HomeDetailBrandAdapter extends RecyclerView.Adapter<HomeDetailBrandAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<ProductListResponse.Brand> brand;
    private String category_id;

    public HomeDetailBrandAdapter(Context mContext, ArrayList<ProductListResponse.Brand> brand,String category_id) {
        this.mContext = mContext;
        this.brand = brand;
        this.category_id=category_id;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent,final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_brand, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.txt_brand_name.setText(brand.get(position).getName());

        // This runs on every bind, not on tap. It stores filter "2", sets is_featured to "0" both
        // in the static field and in the "feature" preference, sets the is_featured boolean to
        // false and sets is_brand to true.
        AppConstant.setPreferenceText("filter", "2");
        HomeDeatilViewAllActivity.is_featured = "0";
        AppConstant.setPreferenceBoolean("is_featured", false);
        AppConstant.setPreferenceBoolean("is_brand", true);
        // Reads the static field assigned just above, so "feature" stores "0".
        AppConstant.setPreferenceText("feature", HomeDeatilViewAllActivity.is_featured);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the bind-time index, and the brand id is read from the list when the
                // tap happens.
                mContext.startActivity(new Intent(mContext,HomeDeatilViewAllActivity.class)
                        .putExtra("brand_id",brand.get(position).getId())
                        .putExtra("category_id",category_id)
                        .putExtra("flag","2"));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Caps the list at five. For example, 8 brands give 5 rows, 3 give 3, and an empty list
        // gives none.
        if(brand.size()>5)
        {
            return 5;
        }
        else
        {
            return brand.size();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView txt_brand_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt_brand_name = itemView.findViewById(R.id.txt_brand_name);
        }

    }
}
