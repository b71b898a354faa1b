/*
 * Stand-in for material-about-library, which no registry here serves: a small working replacement
 * with only the members that the app calls, written from its callers. This activity shows
 * getActivityTitle() as its title and the cards of getMaterialAboutList(Context) in order, each as
 * its title and then its items.
 */
package com.danielstone.materialaboutlibrary;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;

public abstract class MaterialAboutActivity extends AppCompatActivity {

    protected abstract CharSequence getActivityTitle();

    protected abstract com.danielstone.materialaboutlibrary.model.MaterialAboutList getMaterialAboutList(Context context);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getActivityTitle());
        LinearLayout cards = new LinearLayout(this);
        cards.setOrientation(LinearLayout.VERTICAL);
        for (MaterialAboutCard card : getMaterialAboutList(this).getCards()) {
            LinearLayout cardView = new LinearLayout(this);
            cardView.setOrientation(LinearLayout.VERTICAL);
            cardView.setPadding(0, 24, 0, 24);
            if (card.getTitle() != null) {
                TextView title = new TextView(this);
                title.setText(card.getTitle());
                cardView.addView(title);
            }
            for (MaterialAboutActionItem item : card.getItems()) {
                cardView.addView(item.createView(this));
            }
            cards.addView(cardView);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(cards);
        setContentView(scroll);
    }
}
