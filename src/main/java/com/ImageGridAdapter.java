/*
 * Feeds a grid from a list of file paths. The count and items come straight from that list, and
 * the id is the position. Each cell decodes its file into the image view of the sticker cell
 * layout.
 */
package com;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gardevo.designname.nameart.R;

import java.util.ArrayList;

/**
 * Grid adapter over saved picture paths; a cell shows the picture the way StickerAdapter shows a
 * sticker.
 */
public class ImageGridAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> images;

    public ImageGridAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    public int getCount() {
        return this.images.size();
    }

    public Object getItem(int position) {
        return this.images.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled cell is kept and only its bitmap is replaced. A fresh cell is inflated without
     * being attached, because the grid adds it itself.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_stricker, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.img_stricter)).setImageBitmap(BitmapFactory.decodeFile(this.images.get(position)));
        return convertView;
    }
}
