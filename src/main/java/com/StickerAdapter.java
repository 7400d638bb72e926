/*
 * Feeds a list of drawable resource ids to an AdapterView and shows each one as the image of an
 * inflated item layout. getItem returns the boxed id, and getItemId is simply the position.
 */
package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gardevo.designname.nameart.R;

import java.util.ArrayList;

public class StickerAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Integer> stickers;

    public StickerAdapter(Context context, ArrayList<Integer> stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    public int getCount() {
        return this.stickers.size();
    }

    public Object getItem(int position) {
        return this.stickers.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        // A row is inflated only when the AdapterView offers no recycled view; a recycled row is
        // reused and only has its image replaced.
        if (convertView == null) {
            row = LayoutInflater.from(this.context).inflate(R.layout.item_stricker, parent, false);
        } else {
            row = convertView;
        }
        ((ImageView) row.findViewById(R.id.img_stricter)).setImageResource(this.stickers.get(position));
        return row;
    }
}
