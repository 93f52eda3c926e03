/*
 * Feeds a ViewPager one full-page picture per drawable id in data; the pager calls instantiateItem
 * as pages come near the current one and destroyItem as they move away.
 */
package com.lanrobex.doordesignideas.Adopter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The pager's adapter: one page per drawable id, showing that picture full size.
 */
public class AdopterViewPager extends PagerAdapter {
    Context context;
    ArrayList<Integer> data;

    public AdopterViewPager(Context context, ArrayList<Integer> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page gets a new ImageView; FIT_CENTER shows the whole picture, scaled to fit
        // without cropping.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(data.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
