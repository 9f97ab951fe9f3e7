/*
 * Supplies a view pager with one ProductPagerFragment per product image, each given its position
 * and the whole image list; FragmentStatePagerAdapter keeps only nearby pages alive and saves
 * state for the rest.
 */
package com.bs.jw.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bs.jw.fragments.ProductPagerFragment;
import com.bs.jw.response.ProductDetailResponse;

import java.util.List;

public class ProductImageAdapter extends FragmentStatePagerAdapter {
    private List<ProductDetailResponse.ProductImage> data;


    public ProductImageAdapter(FragmentManager fm, List<ProductDetailResponse.ProductImage> dataList) {
        super(fm);
        data  = dataList;
    }

    @Override
    public Fragment getItem(int position) {
        return new ProductPagerFragment().setPosition(position,data);
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
