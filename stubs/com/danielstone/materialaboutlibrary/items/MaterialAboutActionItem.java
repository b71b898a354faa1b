/*
 * Stand-in for material-about-library (see MaterialAboutActivity): an item of a card, shown as its
 * icon beside its text and subtext, that runs its action when tapped.
 */
package com.danielstone.materialaboutlibrary.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike material-about-library, which renders items through a RecyclerView adapter and view
 * holders, this stub builds each row itself in createView, and takes its tap action as a plain
 * Runnable instead of the library's MaterialAboutItemOnClickAction.
 */
public class MaterialAboutActionItem {

    private final CharSequence text;
    private final CharSequence subText;
    private final int subTextRes;
    private final Drawable icon;
    private final Runnable onClickAction;

    private MaterialAboutActionItem(Builder builder) {
        text = builder.text;
        subText = builder.subText;
        subTextRes = builder.subTextRes;
        icon = builder.icon;
        onClickAction = builder.onClickAction;
    }

    public View createView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        ImageView iconView = new ImageView(context);
        iconView.setImageDrawable(icon);
        row.addView(iconView, new LinearLayout.LayoutParams(72, 72));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(24, 12, 0, 12);
        TextView textView = new TextView(context);
        textView.setText(text);
        texts.addView(textView);
        CharSequence shownSubText = subTextRes != 0 ? context.getText(subTextRes) : subText;
        if (shownSubText != null) {
            TextView subTextView = new TextView(context);
            subTextView.setText(shownSubText);
            texts.addView(subTextView);
        }
        row.addView(texts);
        if (onClickAction != null) {
            row.setOnClickListener(v -> onClickAction.run());
        }
        return row;
    }

    public static class Builder {
        private CharSequence text;
        private CharSequence subText;
        private int subTextRes;
        private Drawable icon;
        private Runnable onClickAction;

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder subText(int subTextRes) {
            this.subTextRes = subTextRes;
            return this;
        }

        public Builder subText(CharSequence subText) {
            this.subText = subText;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setOnClickAction(Runnable onClickAction) {
            this.onClickAction = onClickAction;
            return this;
        }

        public MaterialAboutActionItem build() {
            return new MaterialAboutActionItem(this);
        }
    }
}
