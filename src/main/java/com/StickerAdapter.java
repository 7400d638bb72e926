package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gardevo.designname.nameart.R;

import java.util.ArrayList;

/**
 * Grid adapter over sticker drawable resource ids; the item id is just the position.
 */
public class StickerAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Integer> stickers;

    public StickerAdapter(Context context2, ArrayList<Integer> arrayList) {
        this.context = context2;
        this.stickers = arrayList;
    }

    public int getCount() {
        return this.stickers.size();
    }

    public Object getItem(int i) {
        return this.stickers.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate;
        // This inflater is not used; inflation below goes through LayoutInflater.from.
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        // Reuses the recycled row when one is given and only inflates a new one otherwise.
        if (view == null) {
            inflate = LayoutInflater.from(this.context).inflate(R.layout.item_stricker, viewGroup, false);
        } else {
            inflate = view;
        }
        ((ImageView) inflate.findViewById(R.id.img_stricter)).setImageResource(this.stickers.get(i).intValue());
        return inflate;
    }
}
