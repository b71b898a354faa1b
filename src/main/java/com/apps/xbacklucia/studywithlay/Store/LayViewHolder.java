/*
 * Holds the image, title text, status text and clickable card of one store_view item, looked up
 * once per view so LayAdapter can bind items without searching the layout again.
 */
package com.apps.xbacklucia.studywithlay.Store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.xbacklucia.studywithlay.R;

class LayViewHolder extends RecyclerView.ViewHolder {
    ImageView image;
    TextView title;
    TextView price;
    CardView card;
    LayViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.ivImage);
        title = itemView.findViewById(R.id.tvTitle);
        price = itemView.findViewById(R.id.tvPrice);
        card = itemView.findViewById(R.id.cardview);
    }
}
