/*
 * Shows a grid of door images for the category name passed in the "key1" extra and, when a network
 * is available, fetches a promotion in the background. onCreate fills two parallel drawable lists
 * through getdata, shows the second list in the grid, and on a tap sends the first list and the
 * tapped index to ViewPagerAcivity. When online, mytask reads a link and an image URL from a JSON
 * endpoint into the fields link and img, then loads that image into a hidden view; its completion
 * callback sets cachecheck. onBackPressed, which the up arrow also reaches, reads those three
 * fields and may open PromotionAcvity before the activity finishes.
 */
package com.lanrobex.doordesignideas.activites;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lanrobex.doordesignideas.Adopter.AdopterGridView;
import com.lanrobex.doordesignideas.Check.CheckArraylist;
import com.lanrobex.doordesignideas.Json.JSONParser;
import com.lanrobex.doordesignideas.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GirdViewActivity extends AppCompatActivity  implements ComponentCallbacks2 {
    GridView gridView;
    AdopterGridView gridViewAdopter;
    /**
     * Drawable ids handed to ViewPagerAcivity on a tap; getdata fills this list in the same order
     * as data1, so one grid position indexes both lists.
     */
    ArrayList<Integer> data=new ArrayList<>();
    /**
     * Drawable ids shown in the grid; it has the same length and order as data, for example 33
     * entries each for "Classic Doors".
     */
    ArrayList<Integer>data1=new ArrayList<>();
    ProgressBar linlaHeaderProgress;
    /**
     * Promotion target read by mytask from the "link" key; it stays null if the fetch or parse
     * fails, which blocks the promotion in onBackPressed.
     */
    String link=null;
    /**
     * Promotion image URL from the "img" key; it is loaded into imageView and forwarded to
     * PromotionAcvity.
     */
    String img=null;
    /**
     * Stays 0 until the promotion image finishes loading, then the listener in mytask sets it to
     * 1; onBackPressed requires the value 1.
     */
    int cachecheck=0;
    /**
     * This is the same singleton that onCreate initialises, and it must be initialised before
     * mytask calls displayImage on it.
     */
    ImageLoader imageLoader =  ImageLoader.getInstance();
    /**
     * Invisible target view, used only so the promotion image has somewhere to load.
     */
    ImageView imageView;
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Category name chosen on the previous screen; it selects the branch in getdata and is forwarded
  // as "fname". If the extra is missing, the title reads "null Design" and getdata throws on the
  // null name, which the catch below swallows, so the grid gets no adapter.
  final String fName = getIntent().getStringExtra("key1");
  // All setup steps share this one try, so an exception at any step, such as a null action bar,
  // skips every later step and is only printed.
  try {
   setTitle(fName + " Design");
   setContentView(R.layout.activity_gird_view);
   AdView mAdView = (AdView) findViewById(R.id.adView);
   AdRequest adRequest = new AdRequest.Builder()
           .build();
   mAdView.loadAd(adRequest);


   getSupportActionBar().setDisplayHomeAsUpEnabled(true);
   ConnectivityManager cm =
           (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

   // getActiveNetworkInfo returns null when no network is active, so the null test comes first; a
   // connection still being set up counts as connected.
   NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
   boolean isConnected = activeNetwork != null &&
           activeNetwork.isConnectedOrConnecting();
   // The loader is configured here, before mytask can reach displayImage on the shared instance.
   ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

   // mytask displays into the hidden imageloader view, so it is looked up before mytask starts.
   imageView = (ImageView) findViewById(R.id.imageloader);
   imageView.setVisibility(View.INVISIBLE);
   // Offline, the banner is removed from the layout with GONE, so it takes no space; the ad
   // request above was still made.
   if (!isConnected) {
    mAdView.setVisibility(View.GONE);

   }
    // The promotion fetch runs only when online; offline, link, img and cachecheck keep their
    // defaults, so onBackPressed never opens the promotion.
    if (isConnected) {
     new mytask().execute();
    }

    gridView = (GridView) findViewById(R.id.grid_view);



      // getdata fills both lists before the adapter is built, so the grid shows them on first
      // layout without a data-change notification.
      getdata(fName);
    // The grid displays data1 while a tap forwards data, which relies on both lists sharing one
    // order.
    gridViewAdopter = new AdopterGridView(GirdViewActivity.this, data1);
    gridView.setAdapter(gridViewAdopter);
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
     @Override
     public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      Log.d("kay5",data.size()+"ali");
      Intent i = new Intent(GirdViewActivity.this, ViewPagerAcivity.class);
      i.putIntegerArrayListExtra("data", data);
      i.putExtra("fname", fName);
      // The tapped position goes as a decimal string, so tapping the sixth cell sends "5"; the
      // whole data list travels with it in the intent.
      i.putExtra("key1", ""+position);
      startActivity(i);
     }
    });

  }catch (Exception ex){
   ex.printStackTrace();

  }
 }

 @Override
 protected void onResume() {
  super.onResume();
 }

 /**
  * Appends the drawable ids for one category to data and data1. String.matches must match the
  * whole name, and none of the names contain regex metacharacters, so each test acts as an exact
  * comparison. An unknown name adds nothing and leaves the grid empty. Each branch builds two
  * arrays of equal length whose entries correspond by index. The lists are appended to and never
  * cleared, so a second call would add duplicate entries.
  */
 void getdata(String check) {
  if (check.matches("Classic Doors")) {
   Log.d("kay5", "yes bedroom");
   // These ids go to data; the numbering skips 18, 20, 27 and 29, and the _re array below skips
   // the same numbers, which keeps the index pairing at 33 entries per list.
   int gridarray[] = {R.drawable.dr_dsn_clsic_dr0, R.drawable.dr_dsn_clsic_dr1, R.drawable.dr_dsn_clsic_dr2, R.drawable.dr_dsn_clsic_dr3,
           R.drawable.dr_dsn_clsic_dr4, R.drawable.dr_dsn_clsic_dr5, R.drawable.dr_dsn_clsic_dr6, R.drawable.dr_dsn_clsic_dr7,
           R.drawable.dr_dsn_clsic_dr8, R.drawable.dr_dsn_clsic_dr9, R.drawable.dr_dsn_clsic_dr10,
           R.drawable.dr_dsn_clsic_dr11, R.drawable.dr_dsn_clsic_dr12, R.drawable.dr_dsn_clsic_dr13
           , R.drawable.dr_dsn_clsic_dr14, R.drawable.dr_dsn_clsic_dr15, R.drawable.dr_dsn_clsic_dr16,
           R.drawable.dr_dsn_clsic_dr17, R.drawable.dr_dsn_clsic_dr19, R.drawable.dr_dsn_clsic_dr21,
           R.drawable.dr_dsn_clsic_dr22, R.drawable.dr_dsn_clsic_dr23, R.drawable.dr_dsn_clsic_dr24,
           R.drawable.dr_dsn_clsic_dr25, R.drawable.dr_dsn_clsic_dr26, R.drawable.dr_dsn_clsic_dr28,
           R.drawable.dr_dsn_clsic_dr30, R.drawable.dr_dsn_clsic_dr31, R.drawable.dr_dsn_clsic_dr32,
           R.drawable.dr_dsn_clsic_dr33, R.drawable.dr_dsn_clsic_dr34, R.drawable.dr_dsn_clsic_dr35,
           R.drawable.dr_dsn_clsic_dr36
   };
   int i;
   for (i = 0; i < gridarray.length; i++) {
    data.add(gridarray[i]);

   }
   // Ids shown in the grid; entry k here pairs with entry k of gridarray, so tapping cell k opens
   // image k of the full list.
   int gridarray1[] = {R.drawable.dr_dsn_clsic_dr_re0, R.drawable.dr_dsn_clsic_dr_re1, R.drawable.dr_dsn_clsic_dr_re2,
           R.drawable.dr_dsn_clsic_dr_re3, R.drawable.dr_dsn_clsic_dr_re4, R.drawable.dr_dsn_clsic_dr_re5,
           R.drawable.dr_dsn_clsic_dr_re6, R.drawable.dr_dsn_clsic_dr_re7, R.drawable.dr_dsn_clsic_dr_re8,
           R.drawable.dr_dsn_clsic_dr_re9, R.drawable.dr_dsn_clsic_dr_re10, R.drawable.dr_dsn_clsic_dr_re11
           , R.drawable.dr_dsn_clsic_dr_re12, R.drawable.dr_dsn_clsic_dr_re13,
           R.drawable.dr_dsn_clsic_dr_re14, R.drawable.dr_dsn_clsic_dr_re15, R.drawable.dr_dsn_clsic_dr_re16,
           R.drawable.dr_dsn_clsic_dr_re17, R.drawable.dr_dsn_clsic_dr_re19, R.drawable.dr_dsn_clsic_dr_re21,
           R.drawable.dr_dsn_clsic_dr_re22, R.drawable.dr_dsn_clsic_dr_re23, R.drawable.dr_dsn_clsic_dr_re24,
           R.drawable.dr_dsn_clsic_dr_re25, R.drawable.dr_dsn_clsic_dr_re26, R.drawable.dr_dsn_clsic_dr_re28,
           R.drawable.dr_dsn_clsic_dr_re30, R.drawable.dr_dsn_clsic_dr_re31, R.drawable.dr_dsn_clsic_dr_re32,
           R.drawable.dr_dsn_clsic_dr_re33, R.drawable.dr_dsn_clsic_dr_re34, R.drawable.dr_dsn_clsic_dr_re35,
           R.drawable.dr_dsn_clsic_dr_re36
   };
   for (i = 0; i < gridarray1.length; i++) {
    data1.add(gridarray1[i]);
   }
  } else  if (check.matches("Double Front Doors")) {
   Log.d("kay5", "yes drawing room");
   // Numbering starts at 1 in this category, so index 0 holds dr1 and dr_re1; each list gets 32
   // entries.
   int gridarray[] = {R.drawable.dr_dsn_dble_frnt_dr1, R.drawable.dr_dsn_dble_frnt_dr2
           , R.drawable.dr_dsn_dble_frnt_dr3, R.drawable.dr_dsn_dble_frnt_dr4,
           R.drawable.dr_dsn_dble_frnt_dr5, R.drawable.dr_dsn_dble_frnt_dr6,
           R.drawable.dr_dsn_dble_frnt_dr7, R.drawable.dr_dsn_dble_frnt_dr8,
           R.drawable.dr_dsn_dble_frnt_dr9, R.drawable.dr_dsn_dble_frnt_dr10,
           R.drawable.dr_dsn_dble_frnt_dr11, R.drawable.dr_dsn_dble_frnt_dr12,
           R.drawable.dr_dsn_dble_frnt_dr13, R.drawable.dr_dsn_dble_frnt_dr14
           , R.drawable.dr_dsn_dble_frnt_dr15, R.drawable.dr_dsn_dble_frnt_dr16,
           R.drawable.dr_dsn_dble_frnt_dr17, R.drawable.dr_dsn_dble_frnt_dr18,
           R.drawable.dr_dsn_dble_frnt_dr19, R.drawable.dr_dsn_dble_frnt_dr20
           , R.drawable.dr_dsn_dble_frnt_dr21, R.drawable.dr_dsn_dble_frnt_dr22,
           R.drawable.dr_dsn_dble_frnt_dr23, R.drawable.dr_dsn_dble_frnt_dr24,
           R.drawable.dr_dsn_dble_frnt_dr25, R.drawable.dr_dsn_dble_frnt_dr26
           , R.drawable.dr_dsn_dble_frnt_dr27, R.drawable.dr_dsn_dble_frnt_dr28,
           R.drawable.dr_dsn_dble_frnt_dr29, R.drawable.dr_dsn_dble_frnt_dr30,
           R.drawable.dr_dsn_dble_frnt_dr31, R.drawable.dr_dsn_dble_frnt_dr32};
   int i;
   for (i = 0; i < gridarray.length; i++) {
    data.add(gridarray[i]);
   }
   int gridarray1[] = {R.drawable.dr_dsn_dble_frnt_dr_re1, R.drawable.dr_dsn_dble_frnt_dr_re2,
           R.drawable.dr_dsn_dble_frnt_dr_re3, R.drawable.dr_dsn_dble_frnt_dr_re4
           , R.drawable.dr_dsn_dble_frnt_dr_re5, R.drawable.dr_dsn_dble_frnt_dr_re6,
           R.drawable.dr_dsn_dble_frnt_dr_re7, R.drawable.dr_dsn_dble_frnt_dr_re8,
           R.drawable.dr_dsn_dble_frnt_dr_re9, R.drawable.dr_dsn_dble_frnt_dr_re10,
           R.drawable.dr_dsn_dble_frnt_dr_re11, R.drawable.dr_dsn_dble_frnt_dr_re12,
           R.drawable.dr_dsn_dble_frnt_dr_re13, R.drawable.dr_dsn_dble_frnt_dr_re14,
           R.drawable.dr_dsn_dble_frnt_dr_re15, R.drawable.dr_dsn_dble_frnt_dr_re16,
           R.drawable.dr_dsn_dble_frnt_dr_re17, R.drawable.dr_dsn_dble_frnt_dr_re18,
           R.drawable.dr_dsn_dble_frnt_dr_re19, R.drawable.dr_dsn_dble_frnt_dr_re20,
           R.drawable.dr_dsn_dble_frnt_dr_re21, R.drawable.dr_dsn_dble_frnt_dr_re22,
           R.drawable.dr_dsn_dble_frnt_dr_re23, R.drawable.dr_dsn_dble_frnt_dr_re24,
           R.drawable.dr_dsn_dble_frnt_dr_re25, R.drawable.dr_dsn_dble_frnt_dr_re26,
           R.drawable.dr_dsn_dble_frnt_dr_re27, R.drawable.dr_dsn_dble_frnt_dr_re28,
           R.drawable.dr_dsn_dble_frnt_dr_re29, R.drawable.dr_dsn_dble_frnt_dr_re30,
           R.drawable.dr_dsn_dble_frnt_dr_re31, R.drawable.dr_dsn_dble_frnt_dr_re32

   };
   for (i = 0; i < gridarray1.length; i++) {
    data1.add(gridarray1[i]);
   }

  }
  else  if (check.matches("Glass Doors")) {
   // Number 36 is skipped in both arrays of this category, giving 37 entries per list.
   int gridarray[] = {R.drawable.dr_dsn_gls_dr0, R.drawable.dr_dsn_gls_dr1, R.drawable.dr_dsn_gls_dr2, R.drawable.dr_dsn_gls_dr3,
           R.drawable.dr_dsn_gls_dr4, R.drawable.dr_dsn_gls_dr5, R.drawable.dr_dsn_gls_dr6, R.drawable.dr_dsn_gls_dr7,
           R.drawable.dr_dsn_gls_dr8, R.drawable.dr_dsn_gls_dr9, R.drawable.dr_dsn_gls_dr10,
           R.drawable.dr_dsn_gls_dr11, R.drawable.dr_dsn_gls_dr12, R.drawable.dr_dsn_gls_dr13
           , R.drawable.dr_dsn_gls_dr14, R.drawable.dr_dsn_gls_dr15, R.drawable.dr_dsn_gls_dr16
           , R.drawable.dr_dsn_gls_dr17, R.drawable.dr_dsn_gls_dr18, R.drawable.dr_dsn_gls_dr19,
           R.drawable.dr_dsn_gls_dr20, R.drawable.dr_dsn_gls_dr21, R.drawable.dr_dsn_gls_dr22,
           R.drawable.dr_dsn_gls_dr23, R.drawable.dr_dsn_gls_dr24, R.drawable.dr_dsn_gls_dr25
           , R.drawable.dr_dsn_gls_dr26, R.drawable.dr_dsn_gls_dr27, R.drawable.dr_dsn_gls_dr28,
           R.drawable.dr_dsn_gls_dr29, R.drawable.dr_dsn_gls_dr30, R.drawable.dr_dsn_gls_dr31
           , R.drawable.dr_dsn_gls_dr32, R.drawable.dr_dsn_gls_dr33, R.drawable.dr_dsn_gls_dr34,
           R.drawable.dr_dsn_gls_dr35, R.drawable.dr_dsn_gls_dr37
   };
   int i;
   for (i = 0; i < gridarray.length; i++) {
    data.add(gridarray[i]);
   }
   int gridarray1[] = {R.drawable.dr_dsn_gls_dr_re0, R.drawable.dr_dsn_gls_dr_re1, R.drawable.dr_dsn_gls_dr_re2,
           R.drawable.dr_dsn_gls_dr_re3, R.drawable.dr_dsn_gls_dr_re4, R.drawable.dr_dsn_gls_dr_re5,
           R.drawable.dr_dsn_gls_dr_re6, R.drawable.dr_dsn_gls_dr_re7, R.drawable.dr_dsn_gls_dr_re8,
           R.drawable.dr_dsn_gls_dr_re9, R.drawable.dr_dsn_gls_dr_re10, R.drawable.dr_dsn_gls_dr_re11
           , R.drawable.dr_dsn_gls_dr_re12, R.drawable.dr_dsn_gls_dr_re13,
           R.drawable.dr_dsn_gls_dr_re14, R.drawable.dr_dsn_gls_dr_re15, R.drawable.dr_dsn_gls_dr_re16,
           R.drawable.dr_dsn_gls_dr_re17, R.drawable.dr_dsn_gls_dr_re18, R.drawable.dr_dsn_gls_dr_re19,
           R.drawable.dr_dsn_gls_dr_re20, R.drawable.dr_dsn_gls_dr_re21, R.drawable.dr_dsn_gls_dr_re22,
           R.drawable.dr_dsn_gls_dr_re23, R.drawable.dr_dsn_gls_dr_re24, R.drawable.dr_dsn_gls_dr_re25,
           R.drawable.dr_dsn_gls_dr_re26, R.drawable.dr_dsn_gls_dr_re27, R.drawable.dr_dsn_gls_dr_re28,
           R.drawable.dr_dsn_gls_dr_re29, R.drawable.dr_dsn_gls_dr_re30, R.drawable.dr_dsn_gls_dr_re31,
           R.drawable.dr_dsn_gls_dr_re32, R.drawable.dr_dsn_gls_dr_re33, R.drawable.dr_dsn_gls_dr_re34,
           R.drawable.dr_dsn_gls_dr_re35, R.drawable.dr_dsn_gls_dr_re37

   };
   for (i = 0; i < gridarray1.length; i++) {
    data1.add(gridarray1[i]);
   }
  }else  if (check.matches("Office Doors")) {
   // The order is not numeric: 17 comes right after 10, then 13 to 16, 18, and 20 to 33. The _re
   // array repeats the same order, so the pairs still line up, with 31 entries each.
   int gridarray[] = {R.drawable.dr_dsn_ofic_dr0, R.drawable.dr_dsn_ofic_dr1, R.drawable.dr_dsn_ofic_dr2, R.drawable.dr_dsn_ofic_dr3,
           R.drawable.dr_dsn_ofic_dr4, R.drawable.dr_dsn_ofic_dr5, R.drawable.dr_dsn_ofic_dr6, R.drawable.dr_dsn_ofic_dr7,
           R.drawable.dr_dsn_ofic_dr8, R.drawable.dr_dsn_ofic_dr9, R.drawable.dr_dsn_ofic_dr10, R.drawable.dr_dsn_ofic_dr17,
           R.drawable.dr_dsn_ofic_dr13, R.drawable.dr_dsn_ofic_dr14, R.drawable.dr_dsn_ofic_dr15, R.drawable.dr_dsn_ofic_dr16
           , R.drawable.dr_dsn_ofic_dr18, R.drawable.dr_dsn_ofic_dr20, R.drawable.dr_dsn_ofic_dr21, R.drawable.dr_dsn_ofic_dr22,
           R.drawable.dr_dsn_ofic_dr23, R.drawable.dr_dsn_ofic_dr24, R.drawable.dr_dsn_ofic_dr25, R.drawable.dr_dsn_ofic_dr26,
           R.drawable.dr_dsn_ofic_dr27, R.drawable.dr_dsn_ofic_dr28, R.drawable.dr_dsn_ofic_dr29, R.drawable.dr_dsn_ofic_dr30
           , R.drawable.dr_dsn_ofic_dr31, R.drawable.dr_dsn_ofic_dr32, R.drawable.dr_dsn_ofic_dr33
   };
   int i;
   for (i = 0; i < gridarray.length; i++) {
    data.add(gridarray[i]);
   }
   int gridarray1[] = {R.drawable.dr_dsn_ofic_dr_re0, R.drawable.dr_dsn_ofic_dr_re1, R.drawable.dr_dsn_ofic_dr_re2,
           R.drawable.dr_dsn_ofic_dr_re3, R.drawable.dr_dsn_ofic_dr_re4, R.drawable.dr_dsn_ofic_dr_re5,
           R.drawable.dr_dsn_ofic_dr_re6, R.drawable.dr_dsn_ofic_dr_re7, R.drawable.dr_dsn_ofic_dr_re8,
           R.drawable.dr_dsn_ofic_dr_re9, R.drawable.dr_dsn_ofic_dr_re10, R.drawable.dr_dsn_ofic_dr_re17
           , R.drawable.dr_dsn_ofic_dr_re13, R.drawable.dr_dsn_ofic_dr_re14, R.drawable.dr_dsn_ofic_dr_re15
           , R.drawable.dr_dsn_ofic_dr_re16, R.drawable.dr_dsn_ofic_dr_re18, R.drawable.dr_dsn_ofic_dr_re20
           , R.drawable.dr_dsn_ofic_dr_re21, R.drawable.dr_dsn_ofic_dr_re22, R.drawable.dr_dsn_ofic_dr_re23,
           R.drawable.dr_dsn_ofic_dr_re24, R.drawable.dr_dsn_ofic_dr_re25, R.drawable.dr_dsn_ofic_dr_re26,
           R.drawable.dr_dsn_ofic_dr_re27, R.drawable.dr_dsn_ofic_dr_re28, R.drawable.dr_dsn_ofic_dr_re29,
           R.drawable.dr_dsn_ofic_dr_re30, R.drawable.dr_dsn_ofic_dr_re31, R.drawable.dr_dsn_ofic_dr_re32,
           R.drawable.dr_dsn_ofic_dr_re33

   };
   for (i = 0; i < gridarray1.length; i++) {
    data1.add(gridarray1[i]);

   }
  }
  else  if (check.matches("Solid Doors")) {
   // Numbers 6 and 15 are absent from both arrays, which leaves 16 entries per list.
   int gridarray[] = {R.drawable.dr_dsn_sld_dr0, R.drawable.dr_dsn_sld_dr1, R.drawable.dr_dsn_sld_dr2, R.drawable.dr_dsn_sld_dr3,
           R.drawable.dr_dsn_sld_dr4, R.drawable.dr_dsn_sld_dr5, R.drawable.dr_dsn_sld_dr7, R.drawable.dr_dsn_sld_dr8,
           R.drawable.dr_dsn_sld_dr9, R.drawable.dr_dsn_sld_dr10, R.drawable.dr_dsn_sld_dr11, R.drawable.dr_dsn_sld_dr12,
           R.drawable.dr_dsn_sld_dr13, R.drawable.dr_dsn_sld_dr14, R.drawable.dr_dsn_sld_dr16, R.drawable.dr_dsn_sld_dr17


   };
   int i;
   for (i = 0; i < gridarray.length; i++) {
    data.add(gridarray[i]);
   }
   int gridarray1[] = {R.drawable.dr_dsn_sld_dr_re0, R.drawable.dr_dsn_sld_dr_re1, R.drawable.dr_dsn_sld_dr_re2,
           R.drawable.dr_dsn_sld_dr_re3, R.drawable.dr_dsn_sld_dr_re4, R.drawable.dr_dsn_sld_dr_re5,
           R.drawable.dr_dsn_sld_dr_re7, R.drawable.dr_dsn_sld_dr_re8, R.drawable.dr_dsn_sld_dr_re9,
           R.drawable.dr_dsn_sld_dr_re10, R.drawable.dr_dsn_sld_dr_re11, R.drawable.dr_dsn_sld_dr_re12,
           R.drawable.dr_dsn_sld_dr_re13, R.drawable.dr_dsn_sld_dr_re14, R.drawable.dr_dsn_sld_dr_re16,
           R.drawable.dr_dsn_sld_dr_re17

   };
   for (i = 0; i < gridarray1.length; i++) {
    data1.add(gridarray1[i]);
   }
  } else  if (check.matches("Sliding Doors")) {
   // dr16 appears at indexes 16 and 17, and dr_re16 appears at the same two indexes below, so the
   // two lists stay aligned at 43 entries each.
   int gridarray[] = {R.drawable.dr_dsn_sldng_dr0, R.drawable.dr_dsn_sldng_dr1, R.drawable.dr_dsn_sldng_dr2, R.drawable.dr_dsn_sldng_dr3,
           R.drawable.dr_dsn_sldng_dr4, R.drawable.dr_dsn_sldng_dr5, R.drawable.dr_dsn_sldng_dr6, R.drawable.dr_dsn_sldng_dr7, R.drawable.dr_dsn_sldng_dr8,
           R.drawable.dr_dsn_sldng_dr9, R.drawable.dr_dsn_sldng_dr10, R.drawable.dr_dsn_sldng_dr11, R.drawable.dr_dsn_sldng_dr12,
           R.drawable.dr_dsn_sldng_dr13, R.drawable.dr_dsn_sldng_dr14, R.drawable.dr_dsn_sldng_dr15, R.drawable.dr_dsn_sldng_dr16
           , R.drawable.dr_dsn_sldng_dr16, R.drawable.dr_dsn_sldng_dr17, R.drawable.dr_dsn_sldng_dr18, R.drawable.dr_dsn_sldng_dr19,
           R.drawable.dr_dsn_sldng_dr20, R.drawable.dr_dsn_sldng_dr21, R.drawable.dr_dsn_sldng_dr22, R.drawable.dr_dsn_sldng_dr23
           , R.drawable.dr_dsn_sldng_dr24, R.drawable.dr_dsn_sldng_dr25, R.drawable.dr_dsn_sldng_dr26, R.drawable.dr_dsn_sldng_dr27
           , R.drawable.dr_dsn_sldng_dr28, R.drawable.dr_dsn_sldng_dr29, R.drawable.dr_dsn_sldng_dr30, R.drawable.dr_dsn_sldng_dr31
           , R.drawable.dr_dsn_sldng_dr32, R.drawable.dr_dsn_sldng_dr33, R.drawable.dr_dsn_sldng_dr34, R.drawable.dr_dsn_sldng_dr35
           , R.drawable.dr_dsn_sldng_dr36, R.drawable.dr_dsn_sldng_dr37, R.drawable.dr_dsn_sldng_dr38, R.drawable.dr_dsn_sldng_dr39
           , R.drawable.dr_dsn_sldng_dr40, R.drawable.dr_dsn_sldng_dr41

   };
   int i;
   for (i = 0; i < gridarray.length; i++) {
    data.add(gridarray[i]);
   }
   int gridarray1[] = {R.drawable.dr_dsn_sldng_dr_re0, R.drawable.dr_dsn_sldng_dr_re1
           , R.drawable.dr_dsn_sldng_dr_re2, R.drawable.dr_dsn_sldng_dr_re3, R.drawable.dr_dsn_sldng_dr_re4,
           R.drawable.dr_dsn_sldng_dr_re5, R.drawable.dr_dsn_sldng_dr_re6, R.drawable.dr_dsn_sldng_dr_re7,
           R.drawable.dr_dsn_sldng_dr_re8, R.drawable.dr_dsn_sldng_dr_re9, R.drawable.dr_dsn_sldng_dr_re10
           , R.drawable.dr_dsn_sldng_dr_re11, R.drawable.dr_dsn_sldng_dr_re12, R.drawable.dr_dsn_sldng_dr_re13,
           R.drawable.dr_dsn_sldng_dr_re14, R.drawable.dr_dsn_sldng_dr_re15, R.drawable.dr_dsn_sldng_dr_re16,
           R.drawable.dr_dsn_sldng_dr_re16, R.drawable.dr_dsn_sldng_dr_re17, R.drawable.dr_dsn_sldng_dr_re18,
           R.drawable.dr_dsn_sldng_dr_re19, R.drawable.dr_dsn_sldng_dr_re20, R.drawable.dr_dsn_sldng_dr_re21,
           R.drawable.dr_dsn_sldng_dr_re22, R.drawable.dr_dsn_sldng_dr_re23, R.drawable.dr_dsn_sldng_dr_re24,
           R.drawable.dr_dsn_sldng_dr_re25, R.drawable.dr_dsn_sldng_dr_re26, R.drawable.dr_dsn_sldng_dr_re27,
           R.drawable.dr_dsn_sldng_dr_re28, R.drawable.dr_dsn_sldng_dr_re29, R.drawable.dr_dsn_sldng_dr_re30,
           R.drawable.dr_dsn_sldng_dr_re31, R.drawable.dr_dsn_sldng_dr_re32, R.drawable.dr_dsn_sldng_dr_re33,
           R.drawable.dr_dsn_sldng_dr_re34, R.drawable.dr_dsn_sldng_dr_re35, R.drawable.dr_dsn_sldng_dr_re36,
           R.drawable.dr_dsn_sldng_dr_re37, R.drawable.dr_dsn_sldng_dr_re38, R.drawable.dr_dsn_sldng_dr_re39,
           R.drawable.dr_dsn_sldng_dr_re40, R.drawable.dr_dsn_sldng_dr_re41,

   };
   for (i = 0; i < gridarray1.length; i++) {
    data1.add(gridarray1[i]);
   }
  } else  if (check.matches("Single Front Door")) {
   // In both arrays 20 comes before 19, and 18, 23 and 24 are absent, giving 23 entries per list.
   int gridarray[] = {R.drawable.dr_dsn_sngl_frnt_dr0, R.drawable.dr_dsn_sngl_frnt_dr1, R.drawable.dr_dsn_sngl_frnt_dr2,
           R.drawable.dr_dsn_sngl_frnt_dr3, R.drawable.dr_dsn_sngl_frnt_dr4, R.drawable.dr_dsn_sngl_frnt_dr5, R.drawable.dr_dsn_sngl_frnt_dr6,
           R.drawable.dr_dsn_sngl_frnt_dr7, R.drawable.dr_dsn_sngl_frnt_dr8, R.drawable.dr_dsn_sngl_frnt_dr9, R.drawable.dr_dsn_sngl_frnt_dr10,
           R.drawable.dr_dsn_sngl_frnt_dr11, R.drawable.dr_dsn_sngl_frnt_dr12, R.drawable.dr_dsn_sngl_frnt_dr13, R.drawable.dr_dsn_sngl_frnt_dr14
           , R.drawable.dr_dsn_sngl_frnt_dr15, R.drawable.dr_dsn_sngl_frnt_dr16, R.drawable.dr_dsn_sngl_frnt_dr17, R.drawable.dr_dsn_sngl_frnt_dr20
           , R.drawable.dr_dsn_sngl_frnt_dr19, R.drawable.dr_dsn_sngl_frnt_dr21, R.drawable.dr_dsn_sngl_frnt_dr22, R.drawable.dr_dsn_sngl_frnt_dr25
   };
   int i;
   for (i = 0; i < gridarray.length; i++) {
    data.add(gridarray[i]);
   }
   int gridarray1[] = {R.drawable.dr_dsn_sngl_frnt_dr_re0, R.drawable.dr_dsn_sngl_frnt_dr_re1, R.drawable.dr_dsn_sngl_frnt_dr_re2,
           R.drawable.dr_dsn_sngl_frnt_dr_re3, R.drawable.dr_dsn_sngl_frnt_dr_re4, R.drawable.dr_dsn_sngl_frnt_dr_re5,
           R.drawable.dr_dsn_sngl_frnt_dr_re6, R.drawable.dr_dsn_sngl_frnt_dr_re7, R.drawable.dr_dsn_sngl_frnt_dr_re8,
           R.drawable.dr_dsn_sngl_frnt_dr_re9, R.drawable.dr_dsn_sngl_frnt_dr_re10, R.drawable.dr_dsn_sngl_frnt_dr_re11,
           R.drawable.dr_dsn_sngl_frnt_dr_re12, R.drawable.dr_dsn_sngl_frnt_dr_re13, R.drawable.dr_dsn_sngl_frnt_dr_re14,
           R.drawable.dr_dsn_sngl_frnt_dr_re15, R.drawable.dr_dsn_sngl_frnt_dr_re16, R.drawable.dr_dsn_sngl_frnt_dr_re17,
           R.drawable.dr_dsn_sngl_frnt_dr_re20, R.drawable.dr_dsn_sngl_frnt_dr_re19, R.drawable.dr_dsn_sngl_frnt_dr_re21,
           R.drawable.dr_dsn_sngl_frnt_dr_re22, R.drawable.dr_dsn_sngl_frnt_dr_re25,

   };
   for (i = 0; i < gridarray.length; i++) {
    data1.add(gridarray1[i]);
   }
  }
 }
 /**
  * Connectivity is checked again here because it can change after onCreate; the promotion may be
  * launched just before the default back handling.
  */
 @Override
 public void onBackPressed() {
  ConnectivityManager cm =
          (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

  NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
  boolean isConnected = activeNetwork != null &&
          activeNetwork.isConnectedOrConnecting();
// Static flag held by CheckArraylist; the promotion is only considered while it equals 0.
int promotioncheck= CheckArraylist.getPromotioncheck();
  // Show the promotion screen only once its image has finished loading
  if(cachecheck==1 &&promotioncheck==0&& link!=null&&!link.matches(""+getPackageName())&&isConnected){
   Log.d("chechr",""+link);
   // A link equal to "yes" also suppresses the promotion, and img must be set; when both checks
   // pass, the link and image URL go to PromotionAcvity as extras.
   if(!link.matches("yes")&& img!=null){
    Intent i = new Intent(this, PromotionAcvity.class);
    i.putExtra("link", link);
    i.putExtra("img",img);
    startActivity(i);

   }

  }


  // This runs whether or not the promotion started, so the default back handling always follows.
  super.onBackPressed();
 }
    /**
     * Asks the runtime to run pending finalizers, then requests garbage collection twice;
     * System.gc() delegates to Runtime.gc(), and both calls are only hints that the VM may ignore.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Background promotion fetch. doInBackground runs off the main thread and writes link and img
     * straight into the activity's fields. onPreExecute and onPostExecute add nothing, and the
     * result is always null.
     */
    class mytask extends AsyncTask<String,String,String>
        {

            JSONObject jsonp;
            JSONArray jsonA=null;
            JSONParser jsonF = null;
            /**
             * Caches the image in memory and on disk, clears the view before loading, and sets
             * images for an empty URI, a failed load and loading; none of these is visible because
             * imageView is invisible.
             */
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .resetViewBeforeLoading(true)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .showImageForEmptyUri(R.mipmap.ic_launcher)
                        .showImageOnFail(R.drawable.bigerror)
                        .showImageOnLoading(R.color.color_preloader_start)
                        .build();
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {

            // The URL comes from a string resource; the response must be a JSON object whose
            // "adds" object holds the string fields "link" and "img".
            jsonF = new JSONParser();
            String url=getString(R.string.urlpromotion);
            jsonp=jsonF.getJSONFromUrl(url);
                try {
                    // If the fetch yields null or a key is missing, the exception lands in the
                    // catch below and is only printed. When "link" exists but "img" does not, link
                    // is set while img stays null, and onBackPressed's img check then blocks the
                    // promotion.
                    jsonp=jsonp.getJSONObject("adds");
                    Log.d("yes5",""+jsonp);
                    link=jsonp.getString("link");
                    img=jsonp.getString("img");
                    // The image loads asynchronously, and only onLoadingComplete changes any
                    // state, so a failed load leaves cachecheck at 0 and keeps the promotion off.
                    imageLoader.displayImage(img, imageView, options, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view,
                                                      Bitmap loadedImage) {
                            // This is the flag that onBackPressed tests; it is set only on a
                            // successful load and never reset.
                            cachecheck=1;
                            Log.d("yes5",""+cachecheck);

                        }
                    });
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }


                // No result is passed on; all output travels through the activity's fields.
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
            }
        }

}
