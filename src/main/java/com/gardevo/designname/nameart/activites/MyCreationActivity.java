/*
 * Lists the images saved in a "Name Art" folder on external storage as a grid, and opens
 * FullScreen at the tapped position. onCreate clears and refills the static imagePaths list, which
 * FullScreen also reads and deletes from, so both screens index the same list. A native banner ad
 * is loaded into the layout's ad container. Its loading text, and on error its placeholder too,
 * are then hidden.
 */
package com.gardevo.designname.nameart.activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.BaseActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.gardevo.designname.nameart.R;
import com.ImageGridAdapter;

import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity extends BaseActivity {
    public static int imageCount;
    /**
     * Static, so FullScreen can read and remove paths without receiving them through an intent. It
     * lives as long as the process.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public ImageView backButton;
    public NativeBannerAd bannerAd;
    public GridView gridView;
    public ImageGridAdapter gridAdapter;

    public void loadBannerAd() {
        this.bannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner_2));
        this.bannerAd.setAdListener(new NativeAdListener() {
            public void onAdClicked(Ad ad) {
            }

            public void onAdLoaded(Ad ad) {
                try {
                    // Wrapped in try/catch so that a layout without this view only prints a stack
                    // trace, and the ad is still added below.
                    MyCreationActivity.this.findViewById(R.id.textLoad).setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((LinearLayout) MyCreationActivity.this.findViewById(R.id.native_banner_ad_container)).addView(NativeBannerAdView.render(MyCreationActivity.this, MyCreationActivity.this.bannerAd, NativeBannerAdView.Type.HEIGHT_50));
            }

            // On failure both the loading text and the banner area are hidden, so no empty slot
            // stays on screen.
            public void onError(Ad ad, AdError adError) {
                try {
                    MyCreationActivity.this.findViewById(R.id.textLoad).setVisibility(View.GONE);
                    MyCreationActivity.this.findViewById(R.id.dBanner).setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onMediaDownloaded(Ad ad) {
            }
        });
        this.bannerAd.loadAd();
    }

    /**
     * Walks the folder's entries from the last array element to the first. It keeps files larger
     * than 1024 bytes whose path contains .jpg, .png or .jpeg anywhere, so a 500-byte photo.jpg is
     * skipped. A missing or unreadable folder makes listFiles return null, and nothing is added.
     */
    public final void scanImages(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (int i = listFiles.length - 1; i >= 0; i--) {
                String path = listFiles[i].toString();
                File image = new File(path);
                Log.d("" + image.length(), "" + image.length());
                if (image.length() <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else if (image.toString().contains(".jpg") || image.toString().contains(".png") || image.toString().contains(".jpeg")) {
                    imagePaths.add(path);
                }
                System.out.println(path);
            }
            return;
        }
        System.out.println("Empty Folder");
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_creation);
        this.gridView = findViewById(R.id.gridview);
        this.backButton = findViewById(R.id.fback);
        this.gridAdapter = new ImageGridAdapter(this, imagePaths);
        // Cleared before scanning so that reopening this screen does not append every path a
        // second time.
        imagePaths.clear();
        scanImages(new File(Environment.getExternalStorageDirectory().getPath() + "/Name Art/"));
        this.gridView.setAdapter(this.gridAdapter);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MyCreationActivity.this.onBackPressed();
            }
        });
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyCreationActivity.this, FullScreen.class);
                // The grid position serves FullScreen as both its starting pager page and its
                // imagePaths index.
                intent.putExtra("id", position);
                MyCreationActivity.this.startActivity(intent);
            }
        });
        loadBannerAd();
    }

    /**
     * Releases the banner ad created in loadBannerAd. The null check covers destruction before
     * loadBannerAd ran.
     */
    public void onDestroy() {
        super.onDestroy();
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
    }

    /**
     * Redraws the grid when the screen returns, for example after FullScreen has removed a path
     * from imagePaths.
     */
    public void onResume() {
        super.onResume();
        try {
            this.gridAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
