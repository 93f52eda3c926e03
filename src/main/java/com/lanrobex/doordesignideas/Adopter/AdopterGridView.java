/*
 * Feeds a GridView one picture cell per drawable resource id in data, in list order; the grid asks
 * getCount for the number of cells and getView for each visible one, passing back cells that
 * scrolled away for reuse.
 */
package com.lanrobex.doordesignideas.Adopter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The grid's adapter: one cell per drawable id, showing that picture.
 */
public class AdopterGridView extends BaseAdapter {
    Context context;
    ArrayList<Integer> data;

    public AdopterGridView(Context context, ArrayList<Integer> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is an ImageView made below, so the cast holds; only a fresh cell needs
        // its size and scaling set, while the picture is set again on every call.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // A fixed 160 dp cell height in pixels, e.g. 320 px at density 2.0; the width fills
            // the column.
            int height = (int) (160 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, height));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        imageView.setImageResource(data.get(position));
        return imageView;
    }
}
