package com.bs.jw.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bs.jw.R;
import com.bs.jw.response.ProductDetailResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows one product image. setPosition must run before the view is created: it keeps the image's
 * URL in the arguments, which onCreateView reads, so a fragment the system recreates keeps it too.
 */
public class ProductPagerFragment extends Fragment {

    int id;
    private ImageView image;
    private List<ProductDetailResponse.ProductImage> data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.image_slider, container, false);
        image = v.findViewById(R.id.image_banner);
        Picasso.with(getActivity()).load(getArguments().getString("image")).fit().placeholder(R.color.colorLightGray).into(image);
        // White multiplied in keeps the picture's own colours.
        image.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public ProductPagerFragment setPosition(int id, List<ProductDetailResponse.ProductImage> data) {
        this.id = id;
        this.data = data;
        // id indexes data, so it must lie within 0..size-1 or get throws.
        Bundle args = new Bundle();
        args.putString("image", data.get(id).getImage());
        setArguments(args);
        return this;
    }


}
