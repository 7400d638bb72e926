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

    public ImageGridAdapter(Context context2, ArrayList<String> arrayList) {
        this.context = context2;
        this.images = arrayList;
    }

    public int getCount() {
        return this.images.size();
    }

    public Object getItem(int i) {
        return this.images.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_stricker, viewGroup, false);
        }
        ((ImageView) view.findViewById(R.id.img_stricter)).setImageBitmap(BitmapFactory.decodeFile(this.images.get(i)));
        return view;
    }
}
