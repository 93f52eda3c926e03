/*
 * Robolectric tests of the category grid screen, each started through open with a title in "key1":
 * they check the " Design" title, the cell count and picture order, up navigation, the ad banner
 * with and without a network, and that a cell tap starts the pager on that design. pictureOf turns
 * a shown drawable back into its resource name so cells and pages are compared by name.
 */
package com.lanrobex.doordesignideas.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.lanrobex.doordesignideas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GirdViewActivityTest {

    /**
     * setup drives the activity through create, start, resume and becoming visible, so its views
     * exist and are laid out; PromotionTest reuses this helper.
     */
    static GirdViewActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GirdViewActivity.class).putExtra("key1", title);
        return Robolectric.buildActivity(GirdViewActivity.class, intent).setup().get();
    }

    static String pictureOf(View view) {
        // Robolectric's drawable shadow records the resource id the drawable was loaded from; the
        // entry name is the bare resource name.
        int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
        return view.getResources().getResourceEntryName(id);
    }

    private static String cellPicture(GridView gridView, int position) {
        // A null convertView makes the adapter build a fresh cell for each position.
        return pictureOf(gridView.getAdapter().getView(position, null, gridView));
    }

    @Test
    public void gridShowsTheCategoryPicturesInGetdataOrder() {
        GirdViewActivity activity = open("Office Doors");
        assertEquals("Office Doors Design", activity.getTitle().toString());
        GridView gridView = (GridView) activity.findViewById(R.id.grid_view);
        assertEquals(31, gridView.getAdapter().getCount());
        // Order as the grid shows it: re17 comes right after re10, and re11, re12 and re19 are not
        // in the list.
        String[] expected = {"re0", "re1", "re2", "re3", "re4", "re5", "re6", "re7", "re8", "re9", "re10",
                "re17", "re13", "re14", "re15", "re16", "re18", "re20", "re21", "re22", "re23", "re24", "re25",
                "re26", "re27", "re28", "re29", "re30", "re31", "re32", "re33"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("dr_dsn_ofic_dr_" + expected[i], cellPicture(gridView, i));
        }
    }

    @Test
    public void unknownTitleGivesAnEmptyGrid() {
        // A title with no matching category still gets the Design title but no cells.
        GirdViewActivity activity = open("Garage Doors");
        assertEquals("Garage Doors Design", activity.getTitle().toString());
        assertEquals(0, ((GridView) activity.findViewById(R.id.grid_view)).getAdapter().getCount());
    }

    @Test
    public void upArrowClosesTheGrid() {
        GirdViewActivity activity = open("Solid Doors");
        // Returning true and finishing the activity is what the up arrow must do.
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsLoadedOnlineAndGoneOffline() {
        AdView online = (AdView) open("Glass Doors").findViewById(R.id.adView);
        assertEquals(View.VISIBLE, online.getVisibility());
        assertTrue(online.isLoading());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next grid opened in this test hides the banner.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(View.GONE, open("Glass Doors").findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void tapOnACellOpensThePagerOnThatDesign() {
        GirdViewActivity activity = open("Office Doors");
        GridView gridView = (GridView) activity.findViewById(R.id.grid_view);
        // Position 11 is the twelfth cell, re17 in the list above.
        gridView.performItemClick(null, 11, 11);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPagerAcivity.class.getName(), started.getComponent().getClassName());
        // The position goes as a string, which ViewPagerAcivity parses back.
        assertEquals("11", started.getStringExtra("key1"));
        assertEquals("Office Doors", started.getStringExtra("fname"));
        assertEquals(31, started.getIntegerArrayListExtra("data").size());

        ViewPagerAcivity pager = Robolectric.buildActivity(ViewPagerAcivity.class, started).setup().get();
        ViewPager viewPager = (ViewPager) pager.findViewById(R.id.view_pager);
        assertEquals(11, viewPager.getCurrentItem());
        // The current page sits at the pager's scroll position, its neighbours one width either side.
        int width = viewPager.getWidth();
        assertTrue(width > 0);
        // With the pager's default offscreen limit of one, page 11 and its neighbours 10 and 12
        // are the three children.
        assertEquals(3, viewPager.getChildCount());
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            // E.g. with width 480 the scroll is 11 × 480 = 5280; a page at left 4800 gives -1, at
            // 5280 gives 0, at 5760 gives 1.
            int offset = (page.getLeft() - viewPager.getScrollX()) / width;
            assertEquals(offset == -1 ? "dr_dsn_ofic_dr10" : offset == 0 ? "dr_dsn_ofic_dr17" : "dr_dsn_ofic_dr13",
                    pictureOf(page));
        }
    }
}
