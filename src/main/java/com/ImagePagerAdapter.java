/*
 * Builds one image view per pager page from a list of file paths, decoding the file each time a
 * page is made.
 */
package com;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One full-size page per picture path; it holds the list it is given, so changes to that list show
 * after notifyDataSetChanged.
 */
public class ImagePagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<String> images;

    public ImagePagerAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    public int getCount() {
        return this.images.size();
    }

    /**
     * The key returned by instantiateItem is the page's own view, so the match is by identity.
     */
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(this.context);
        imageView.setImageBitmap(BitmapFactory.decodeFile(this.images.get(position)));
        container.addView(imageView);
        return imageView;
    }

    /**
     * A page the pager drops is taken out of the container, and a page that comes back is decoded
     * again.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
