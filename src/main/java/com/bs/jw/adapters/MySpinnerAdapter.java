/*
 * Feeds a spinner with category rows, each showing a Picasso-loaded image and the category name,
 * both read from the list given to the constructor. Row views are reused through a holder kept in
 * each view's tag. The dropdown list is built by the same method as the closed spinner, so both
 * look alike.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.jw.R;
import com.bs.jw.response.CategoryResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MySpinnerAdapter extends ArrayAdapter<CategoryResponse.Category> {
    private Context mContext;
    /**
     * Held by reference, so changes made to the caller's list show up in the count and rows on the
     * next redraw.
     */
    private ArrayList<CategoryResponse.Category> data;
    private int resource;

    public MySpinnerAdapter(@NonNull Context context, ArrayList<CategoryResponse.Category> arrayList)
    {
        // No items go to the superclass; getCount and getItem are overridden to read data, so
        // ArrayAdapter's own item store stays empty and all rows come from data.
        super(context,R.layout.spinner_row);
        mContext = context;
        data = arrayList;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CategoryResponse.Category getItem(int position) {
        return data.get(position);
    }

    @Override
    public @NonNull View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
    {
        // A holder filled here is used only when a new row is inflated; a recycled row brings its
        // own holder back from its tag.
        ViewHolder holder = new ViewHolder();

        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.spinner_row, parent, false);

            holder.icon = convertView.findViewById(R.id.category_img);
            holder.text = convertView.findViewById(R.id.category_name);

            convertView.setTag(holder);

        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // Image and text are set on every call, recycled rows included, so a reused view never
        // keeps another category's picture or name; the placeholder shows until the image arrives.
        Picasso.with(mContext).load(data.get(position).getImage()).fit().placeholder(R.drawable.username_icon).into(holder.icon);
        holder.text.setText(data.get(position).getName());
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView text;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
