/*
 * Searchable currency picker. currencyListFiltered is what the list shows; it starts as the full
 * data list, and getFilter replaces it with the rows that match a query. A row's tick shows when
 * its code equals the saved "currency_code" preference. A tap saves that row's code, passes it to
 * the CurrencyCode callback and rebinds every row, so the tick moves to the new choice.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.bs.jw.R;
import com.bs.jw.response.GetCurrencyListResponse;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.MyViewHolder> implements Filterable {
    /**
     * The full list; the list itself is never replaced here. Every filter pass searches it, and an
     * empty query returns it as it is.
     */
    private List<GetCurrencyListResponse.Currency> data;
    /**
     * Rows on screen: positions passed to binding index into this list, not into data.
     */
    private List<GetCurrencyListResponse.Currency> currencyListFiltered;
    private ArrayList<String> list1;
    private CurrencyCode currencyCode;
    Context context;
    public int selectedPosition = -1;

    public CurrencyAdapter(Context context, List<GetCurrencyListResponse.Currency> data, CurrencyCode currencyCode) {
        this.data = data;
        this.currencyListFiltered = data;
        this.context = context;
        this.currencyCode = currencyCode;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_currency, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final GetCurrencyListResponse.Currency contact = currencyListFiltered.get(position);
        holder.txt_curr.setText(contact.getCurrencyName());
        holder.txt_currency.setText(contact.getCurrencyCode());


        // The tick depends only on the preference, so rebinding after a tap clears the old row's
        // tick and sets the new one's.
        if (AppConstant.getPreferenceText("currency_code").equals(contact.getCurrencyCode())) {
            holder.img_tick.setVisibility(View.VISIBLE);
        } else {
            holder.img_tick.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saved before notifyDataSetChanged, so the rebinding it triggers reads the new
                // code.
                AppConstant.setPreferenceText("currency_code", contact.getCurrencyCode());
                contact.setCurrencyCode(contact.getCurrencyCode());

                for (int i = 0; i < data.size(); i++) {
                    if (AppConstant.getPreferenceText("currency_code").equals(contact.getCurrencyCode())) {
                        holder.img_tick.setVisibility(View.VISIBLE);
                    } else
                        holder.img_tick.setVisibility(View.INVISIBLE);
                }

                // The callback gets the same code that was just saved. notifyDataSetChanged then
                // rebinds all rows, not only the two whose tick changed.
                currencyCode.code(contact.getCurrencyCode());
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        return currencyListFiltered.size();
    }


    @Override
    public long getItemId(int position) {
        // The base method returns RecyclerView.NO_ID, so rows carry no stable ids.
        return super.getItemId(position);

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Filter runs this on a worker thread, so it only builds the result; publishResults
            // swaps it in on the main thread, which binds from currencyListFiltered.
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<GetCurrencyListResponse.Currency> result;

                // An empty query hands back data itself, which restores every row.
                if (charString.isEmpty()) {
                    result = data;
                } else {
                    List<GetCurrencyListResponse.Currency> filteredList = new ArrayList<>();
                    // Matching is a case-insensitive substring test: query "us" keeps "USD" by its
                    // code and "Australian Dollar" by its name.
                    for (GetCurrencyListResponse.Currency row : data) {

                        // match on currency code or currency name
                        if (row.getCurrencyCode().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getCurrencyCode().toUpperCase().contains(charString.toUpperCase()) ||
                                row.getCurrencyName().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getCurrencyName().toUpperCase().contains(charString.toUpperCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast needs an ArrayList. For an empty query results.values is data, so the
                // list given to the constructor must be an ArrayList too.
                currencyListFiltered = (ArrayList<GetCurrencyListResponse.Currency>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Receives the code of the tapped row, after it has been saved.
     */
    public interface CurrencyCode {
        public void code(String code);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txt_currency, txt_curr;
        AppCompatImageView img_tick;

        public MyViewHolder(View v) {
            super(v);
            txt_currency = v.findViewById(R.id.txt_currency);
            txt_curr = v.findViewById(R.id.txt_curr);
            img_tick = v.findViewById(R.id.img_tick);
        }
    }
}
