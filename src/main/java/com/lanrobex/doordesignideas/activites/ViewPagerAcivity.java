/*
 * Pager screen: title from extra "fname", pictures from the id list in "data", opening on the page
 * whose index arrives as a decimal string in "key1".
 */
package com.lanrobex.doordesignideas.activites;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.lanrobex.doordesignideas.Adopter.AdopterViewPager;
import com.lanrobex.doordesignideas.R;

import java.util.ArrayList;

/**
 * Shows a category's full-size designs, opening on the one tapped in the grid.
 */
public class ViewPagerAcivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        setTitle(getIntent().getStringExtra("fname"));
        ArrayList<Integer> data = getIntent().getIntegerArrayListExtra("data");
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new AdopterViewPager(this, data));
        // Runs after setAdapter so the pager knows its page count; "11" opens the twelfth picture,
        // and a non-numeric or absent "key1" throws NumberFormatException.
        viewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("key1")));
    }
}
