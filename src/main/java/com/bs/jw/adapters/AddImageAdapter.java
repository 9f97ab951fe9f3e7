/*
 * Shows a list of image files as thumbnails, each with a cancel button. Binding loads the file at
 * that position with Picasso, and a tap on cancel hands that File to the Delete_img callback given
 * at construction. The adapter never changes the list itself, so the callback's owner must edit
 * path_list and notify the adapter.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bs.jw.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class AddImageAdapter extends RecyclerView.Adapter<AddImageAdapter.Image> {
    Context context;
    /**
     * The caller's list, kept by reference: the item count and every bind read it directly.
     */
    ArrayList<File> path_list;
    private Delete_img delete_img;

    public AddImageAdapter(Context context, ArrayList<File> path_list, Delete_img delete_img) {
        this.context = context;
        this.path_list = path_list;
        this.delete_img = delete_img;
    }

    @NonNull
    @Override
    public Image onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_add_image, parent, false);
        return new Image(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Image holder, final int position) {
        // fit() scales the image to the view's measured size, and the light gray color shows until
        // loading finishes.
        Picasso.with(context).load(path_list.get(position)).fit().placeholder(R.color.colorLightGray).into(holder.img_add);

        holder.img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete_img.del(path_list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return path_list.size();
    }

    public class Image extends RecyclerView.ViewHolder {
        AppCompatImageView img_add;
        ImageView img_cancel;

        public Image(View v) {
            super(v);
            img_add = v.findViewById(R.id.img_add);
            img_cancel = v.findViewById(R.id.img_cancel);
        }
    }

    public interface Delete_img {
        public void del(File path);
    }
}
