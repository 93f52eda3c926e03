/*
 * Walks the launcher path end to end: for each category in list order, a tap must start
 * GirdViewActivity with that title, and the grid built from that intent must show the title plus "
 * Design" and the expected number of cells.
 */
package com.lanrobex.doordesignideas.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.lanrobex.doordesignideas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android's launcher would: the categories, then a tap on one of them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsTheCategoriesAndATapOpensThatGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) main.findViewById(R.id.list_view);
        String[] titles = {"Classic Doors", "Double Front Doors", "Glass Doors", "Office Doors",
                "Solid Doors", "Sliding Doors", "Single Front Door"};
        // Each title reaches its own branch of getdata, so none of them opens an empty grid.
        int[] designs = {33, 32, 37, 31, 16, 43, 23};
        assertEquals(titles.length, list.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            list.performItemClick(null, i, i);
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // tap.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(GirdViewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(titles[i], started.getStringExtra("key1"));

            // The grid is built from the very intent the launcher started, so the extra is tested
            // as actually passed.
            GirdViewActivity grid = Robolectric.buildActivity(GirdViewActivity.class, started).setup().get();
            assertEquals(titles[i] + " Design", grid.getTitle().toString());
            assertEquals(designs[i], ((GridView) grid.findViewById(R.id.grid_view)).getAdapter().getCount());
        }
    }
}
