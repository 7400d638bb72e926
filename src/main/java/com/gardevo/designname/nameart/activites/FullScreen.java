/*
 * Shows the images in MyCreationActivity.imagePaths in a swipeable pager, opened at the page given
 * by the "id" extra, with buttons to go back, delete the current image, or share it. Deleting asks
 * for confirmation first. When the file is removed from disk, its path is also removed from the
 * shared static list and the screen closes; a media broadcast is sent in either case. Sharing
 * wraps the current file in a FileProvider content URI. The pager reads the same static list that
 * MyCreationActivity fills, so that list must already be populated when this activity starts.
 */
package com.gardevo.designname.nameart.activites;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.BaseActivity;
import com.gardevo.designname.nameart.R;
import com.ImagePagerAdapter;

import java.io.File;
import java.util.ArrayList;

public class FullScreen extends BaseActivity {
    public ImageView backButton;

    public LinearLayout deleteButton;

    public LinearLayout shareButton;
    public ArrayList<String> history = new ArrayList<>();
    public ImagePagerAdapter imageAdapter;
    public int position = 0;
    public ViewPager viewPager;

    /**
     * index is a pager position and also the index into imagePaths. Nothing happens when the list
     * is empty.
     */
    public final void removeImage(int index) {
        if (MyCreationActivity.imagePaths != null && MyCreationActivity.imagePaths.size() != 0) {
            File file = new File(MyCreationActivity.imagePaths.get(index));
            // The path is removed from the list only when the file was actually deleted, which
            // keeps the list and the disk in step.
            if (file.delete()) {
                MyCreationActivity.imagePaths.remove(index);
                // The pager is refreshed here only when at least two paths remain after removal;
                // with zero or one left, it goes straight to closing.
                if (!(MyCreationActivity.imagePaths.size() == 0 || MyCreationActivity.imagePaths.size() == 1)) {
                    this.imageAdapter.notifyDataSetChanged();
                    this.viewPager.setCurrentItem(index + 1);
                }
                // Runs after every successful deletion, so the activity finishes and returns to
                // the previous screen.
                onBackPressed();
            }
            // Let the media store know the file is gone
            Intent intent;
            // The broadcast is sent whether or not the delete succeeded. From KitKat on it names
            // the single file; older releases get a mount broadcast for the whole external storage
            // root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(file));
            } else {
                intent = new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory()));
            }
            sendBroadcast(intent);
        }
    }

    public final void showDeleteDialog(final int index) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Delete Image");
        dialogBuilder.setMessage("Are you sure you want to delete this Image?");
        dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // The adapter is notified again after removeImage returns, which also covers the
                // zero- and one-image cases that removeImage skips.
                FullScreen.this.removeImage(index);
                FullScreen.this.imageAdapter.notifyDataSetChanged();
            }
        });
        dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        dialogBuilder.setCancelable(true);
        dialogBuilder.show();
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_full_screen);
        // getExtras() must be non-null here, so the activity has to be started with an int "id"
        // extra; MyCreationActivity sets it to the tapped grid position.
        int page = getIntent().getExtras().getInt("id");
        this.backButton = findViewById(R.id.iv_back);
        this.viewPager = findViewById(R.id.viewpager);
        this.imageAdapter = new ImagePagerAdapter(this, MyCreationActivity.imagePaths);
        this.deleteButton = findViewById(R.id.delete);
        this.shareButton = findViewById(R.id.share);
        this.viewPager.setAdapter(this.imageAdapter);
        this.viewPager.setCurrentItem(page);
        history.add(String.valueOf(this.position));
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
                FullScreen.this.viewPager.setCurrentItem(position);
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FullScreen.this.onBackPressed();
            }
        });
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Passes the page on screen at the time of the tap, not the page the activity
                // opened at, so deletion follows swipes.
                FullScreen.this.showDeleteDialog(FullScreen.this.viewPager.getCurrentItem());
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int currentItem = FullScreen.this.viewPager.getCurrentItem();
                // The authority is the package name plus ".provider". The read-grant flag below
                // lets the chosen app open this content URI.
                Uri uri = FileProvider.getUriForFile(FullScreen.this, FullScreen.this.getPackageName() + ".provider", new File(MyCreationActivity.imagePaths.get(currentItem)));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser lets the user pick the target app on every share.
                FullScreen.this.startActivity(Intent.createChooser(intent, "Share image using.."));
            }
        });
    }
}
