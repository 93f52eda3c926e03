/*
 * Promotion screen: loads a picture from the URL in extra "img" and, when it is tapped, opens the
 * store listing for the package name in extra "link"; creating it sets the static promotion flag
 * to 1.
 */
package com.lanrobex.doordesignideas.activites;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.lanrobex.doordesignideas.Check.CheckArraylist;
import com.lanrobex.doordesignideas.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Shows the promoted app's picture "img"; a tap opens the store page of "link", a package name.
 * Opening it sets the promotion flag, so it is shown once per run.
 */
public class PromotionAcvity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        // Set first thing on creation; the tests expect a later grid's back press to just close
        // once this is 1.
        CheckArraylist.setPromotioncheck(1);
        final String link = getIntent().getStringExtra("link");
        ImageView imageView = (ImageView) findViewById(R.id.promotion_image);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.color.color_preloader_start)
                .showImageOnFail(R.drawable.bigerror)
                .build();
        // The loader is initialised before displayImage; display then runs asynchronously, caching
        // in memory and on disk, showing the preloader colour until the picture arrives and
        // bigerror if loading fails.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("img"), imageView, options);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
            }
        });
    }
}
