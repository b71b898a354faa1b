/* Stand-in for material-about-library (see MaterialAboutActivity): ready-made items. */
package com.danielstone.materialaboutlibrary;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;

public final class ConvenienceBuilder {

    private ConvenienceBuilder() {
    }

    /**
     * An item that opens the address with ACTION_VIEW when tapped; with showAddress, the address
     * is its subtext.
     */
    public static MaterialAboutActionItem createWebsiteActionItem(Context c, Drawable icon, CharSequence text, boolean showAddress, Uri websiteUrl) {
        return new MaterialAboutActionItem.Builder()
                .text(text)
                .subText(showAddress ? websiteUrl.toString() : null)
                .icon(icon)
                .setOnClickAction(() -> c.startActivity(new Intent(Intent.ACTION_VIEW, websiteUrl)))
                .build();
    }
}
