/*
 * Lists countries as tappable rows and reports the tapped one to the Postcountry callback.
 * code_list and code_name_list are parallel lists, read at the same position for both the row text
 * and the callback. code_list alone sets the row count.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bs.jw.R;

import java.util.ArrayList;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.MyViewHolder> {
    private ArrayList<String> code_list, dial_code_list, code_name_list;

    private Context context;

    private Postcountry postcountry;

    public CountryListAdapter(Context context, ArrayList<String> code_list, ArrayList<String> dial_code_list, ArrayList<String> code_name_list, Postcountry postcountry) {
        this.context = context;
        this.dial_code_list = dial_code_list;
        this.code_list = code_list;
        this.code_name_list = code_name_list;
        this.postcountry = postcountry;
    }

    @NonNull
    @Override
    public CountryListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_countrycode, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Shows code and name joined by an underscore: code "X1" with name "Name" reads "X1_Name".
        holder.txt.setText(code_list.get(position) + "_" + code_name_list.get(position));

        holder.txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the name first and the code second, the reverse of the display
                // order. The listener sits on the text view, so only taps on the text count.
                postcountry.pos(code_name_list.get(position), code_list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return code_list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txt;

        public MyViewHolder(View v) {
            super(v);
            txt = v.findViewById(R.id.txt);
        }
    }

    /**
     * Receives the tapped row's name and code.
     */
    public interface Postcountry {
        public void pos(String name, String code);
    }
}
