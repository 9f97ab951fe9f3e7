/*
 * Lists brand names as search results for one category. Tapping a name opens
 * HomeDeatilViewAllActivity with that brand's id, the category id and flag "2". Names and brand
 * ids live in two lists matched by index, so both must keep the same order and brand_id must be at
 * least as long as data. updateList replaces both at once.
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

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<String> data ;
    /**
     * Entry i is the id of the brand whose name is data entry i.
     */
    private ArrayList<String> brand_id ;
    private ArrayList<String> count_list ;
    private String category_id ;

    public SearchAdapter(Context mContext, ArrayList<String> data, String category_id, ArrayList<String> arrayList,ArrayList<String> countlist) {
        this.mContext = mContext;
        this.data = data;
        this.category_id = category_id;
        this.brand_id = arrayList;
        this.count_list = countlist;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_search, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txt_title.setText(data.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The brand id is looked up by the same position as the name, e.g. tapping row 2
                // sends brand_id.get(2); category_id is the same for every row.
                mContext.startActivity(new Intent(mContext, HomeDeatilViewAllActivity.class)
                        .putExtra("brand_id",brand_id.get(position))
                        .putExtra("category_id",category_id)
                        .putExtra("flag","2"));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the names list alone.
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txt_title, txt_count;


        public MyViewHolder(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_count = itemView.findViewById(R.id.txt_count);
        }
    }
    /**
     * Swaps the names and their brand ids together, so a tap opens the brand it shows.
     */
    public  void  updateList(ArrayList<String> hero_filer_list, ArrayList<String> brand_id_list)
    {
        data = hero_filer_list;
        brand_id = brand_id_list;
        notifyDataSetChanged();
    }

}
