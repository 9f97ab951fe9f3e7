/*
 * Multi-select list of brands with a tick on each chosen one. data holds the names and id holds
 * the ids at the same indexes. Chosen ids gather in id_list, which binding seeds from the saved
 * "brand" preference and row taps toggle. After every tap the chosen ids are joined with commas
 * into HomeDeatilViewAllActivity.brand_id, which is how the selection leaves this adapter.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bs.jw.R;
import com.bs.jw.activities.HomeDeatilViewAllActivity;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BrandFragmentAdapter extends RecyclerView.Adapter<BrandFragmentAdapter.MyViewHolder> {
    public int selectedPosition = -1;
    /**
     * Ids chosen so far, in the order they were added. Each add is guarded by contains, so no id
     * appears twice.
     */
    private List<String> id_list = new ArrayList<>();
    private ArrayList<String> data;
    private Context context;
    private boolean clicked = false;
    /**
     * Parallel to data: id.get(i) is the id of the brand named data.get(i). It must be at least as
     * long as data, which sets the item count.
     */
    private ArrayList<String> id;

    public BrandFragmentAdapter(Context context, ArrayList<String> data, ArrayList<String> id) {
        this.data = data;
        this.context = context;
        this.id = id;
    }

    /**
     * Swaps both lists and rebinds every row. id_list is kept, so selections follow ids rather
     * than positions across the swap.
     */
    public void updateList(ArrayList<String> data, ArrayList<String> id) {
        this.data = data;
        this.id = id;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BrandFragmentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_filter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final BrandFragmentAdapter.MyViewHolder holder, final int position) {
        holder.txt_brand_name.setText(data.get(position));

        // A brand counts as preselected when its id is one of the saved "brand" preference's
        // comma-separated ids. Binding adds each such id to id_list once, and the tick shows
        // whether the id is in id_list.
        if (Arrays.asList(AppConstant.getPreferenceText("brand").split(",")).contains(id.get(position))) {
            if (!id_list.contains(id.get(position)))
                id_list.add(id.get(position));
        }
        if (id_list.contains(id.get(position))) {
            holder.img_tick.setVisibility(View.VISIBLE);
        } else
            holder.img_tick.setVisibility(View.INVISIBLE);

        holder.rel_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle the selection state of this brand
                if (id_list.contains(id.get(position))) {
                    holder.img_tick.setVisibility(View.INVISIBLE);
                    // id.get(position) is a String, so this is List.remove(Object) and removes the
                    // id by value, not by index.
                    id_list.remove(id.get(position));
                } else {
                    holder.img_tick.setVisibility(View.VISIBLE);
                    if (!id_list.contains(id.get(position)))
                        id_list.add(id.get(position));
                }

                clicked = !clicked;
                // Selecting ids "3" then "7" writes "3,7"; clearing every tick writes the empty
                // string.
                HomeDeatilViewAllActivity.brand_id = TextUtils.join(",", id_list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txt_brand_name, txt_count;
        AppCompatImageView img_tick;
        RelativeLayout rel_brand;

        public MyViewHolder(View v) {
            super(v);
            txt_brand_name = v.findViewById(R.id.txt_brand_name);
            txt_count = v.findViewById(R.id.txt_count);
            img_tick = v.findViewById(R.id.img_tick);
            rel_brand = v.findViewById(R.id.rel_brand);
        }
    }
}
