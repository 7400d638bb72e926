/*
 * Previews the image last saved by EditActivity, taking its path and bitmap from EditActivity's
 * static fields, and offers ways to share it. The "more" button sends an image SEND intent to any
 * app. The other three buttons pin the same intent to one package and show a toast when that app
 * is missing. Each share wraps the saved file in a FileProvider content URI, grants the receiver
 * read access, and adds a store link as text. A native banner ad is loaded last in onCreate.
 */
package com.gardevo.designname.nameart.activites;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.BaseActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.gardevo.designname.nameart.R;

import java.io.File;

public class ShareActivity extends BaseActivity {
    public Bitmap bitmap;
    public ImageView backButton;
    public NativeBannerAd bannerAd;
    public ImageView facebookButton;
    public ImageView savedImageView;
    public ImageView instagramButton;
    public ImageView moreButton;
    public TextView pathText;
    public ImageView whatsappButton;

    /**
     * Same banner flow as in MyCreationActivity, but rendered at the taller HEIGHT_100 size.
     */
    public void loadBannerAd() {
        this.bannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner_2));
        this.bannerAd.setAdListener(new NativeAdListener() {
            public void onAdClicked(Ad ad) {
            }

            public void onAdLoaded(Ad ad) {
                // A missing textLoad view only prints a stack trace, so the ad is still added
                // below.
                try {
                    ShareActivity.this.findViewById(R.id.textLoad).setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((LinearLayout) ShareActivity.this.findViewById(R.id.native_banner_ad_container)).addView(NativeBannerAdView.render(ShareActivity.this, ShareActivity.this.bannerAd, NativeBannerAdView.Type.HEIGHT_100));
            }

            public void onError(Ad ad, AdError adError) {
                try {
                    ShareActivity.this.findViewById(R.id.textLoad).setVisibility(View.GONE);
                    ShareActivity.this.findViewById(R.id.dBanner).setVisibility(View.GONE);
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

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        this.savedImageView = findViewById(R.id.framesave);
        this.whatsappButton = findViewById(R.id.whatsapp);
        this.facebookButton = findViewById(R.id.facebook);
        this.instagramButton = findViewById(R.id.instragram);
        this.moreButton = findViewById(R.id.more);
        this.backButton = findViewById(R.id.back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ShareActivity.this.onBackPressed();
            }
        });
        this.pathText = findViewById(R.id.path);
        // Both values come from EditActivity's static fields rather than from the launching
        // intent, so this screen shows whatever EditActivity last stored there.
        this.pathText.setText(EditActivity.savedImagePath);
        this.bitmap = EditActivity.savedBitmap;
        this.savedImageView.setImageBitmap(this.bitmap);
        this.moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The authority is the package name plus ".provider", so a FileProvider must be
                // declared under exactly that authority for the saved path to map to a content
                // URI.
                Uri uri = FileProvider.getUriForFile(ShareActivity.this, ShareActivity.this.getPackageName() + ".provider", new File(EditActivity.savedImagePath));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // Without this read grant, the receiving app could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.TEXT", "Download app from Store : \n market://details?id=" + ShareActivity.this.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", uri);
                try {
                    // No package is set and no chooser is built, so the system picks the handler
                    // or asks for one. ActivityNotFoundException, and so the toast, occurs only
                    // when no app accepts an image SEND.
                    ShareActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ShareActivity.this, "try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.whatsappButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = FileProvider.getUriForFile(ShareActivity.this, ShareActivity.this.getPackageName() + ".provider", new File(EditActivity.savedImagePath));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // setPackage limits delivery to that one app. When it is not installed,
                // startActivity throws ActivityNotFoundException and the toast below is shown.
                intent.setPackage("com.whatsapp");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.TEXT", "Download app from Store : \n market://details?id=" + ShareActivity.this.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", uri);
                try {
                    ShareActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ShareActivity.this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The same intent as the previous button, pinned to a different package, with its own
        // toast when that package is missing.
        this.instagramButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = FileProvider.getUriForFile(ShareActivity.this, ShareActivity.this.getPackageName() + ".provider", new File(EditActivity.savedImagePath));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.setPackage("com.instagram.android");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.TEXT", "Download app from Store : \n market://details?id=" + ShareActivity.this.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", uri);
                try {
                    ShareActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ShareActivity.this, "instagram have not been installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The same intent again, pinned to another package, with the same fallback toast.
        this.facebookButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Uri uri = FileProvider.getUriForFile(ShareActivity.this, ShareActivity.this.getPackageName() + ".provider", new File(EditActivity.savedImagePath));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.setPackage("com.facebook.katana");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.TEXT", "Download app from Store : \n market://details?id=" + ShareActivity.this.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", uri);
                try {
                    ShareActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ShareActivity.this, "FB have not been installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // loadAd returns at once; the listener set above fills or hides the ad area later.
        loadBannerAd();
    }

    /**
     * Releases the banner ad. bannerAd is null only if the activity is destroyed before onCreate
     * reaches loadBannerAd.
     */
    public void onDestroy() {
        super.onDestroy();
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
    }
}
