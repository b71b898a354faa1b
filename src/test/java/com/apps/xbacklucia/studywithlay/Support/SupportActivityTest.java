/*
 * Opens SupportActivity under Robolectric and checks the texts it shows, in layout order. It then
 * clicks three items and checks that each one starts a view intent for its address. collect
 * gathers the text views by walking the view tree from the content root. The test climbs from an
 * item's text view to its row with two getParent calls.
 */
package com.apps.xbacklucia.studywithlay.Support;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.iconics.IconicsDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {

    /**
     * Walks the tree depth first, parent before children, so the texts come out in the order they
     * appear on screen. A TextView is added without looking inside it.
     */
    private static void collect(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void showsTheCardsInOrderAndOpensEachLink() {
        SupportActivity activity = Robolectric.setupActivity(SupportActivity.class);
        assertEquals("Support", activity.getTitle().toString());
        List<TextView> views = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), views);
        List<String> texts = new ArrayList<>();
        views.forEach(view -> texts.add(view.getText().toString()));
        // The first card has no title, so its item text and subtext open the list. Later cards
        // start with a title such as "Music", followed by their item texts.
        assertEquals(List.of("Support the developer",
                "Listening, following and sharing keeps this app going. Thank you!",
                "Music", "YouTube", "Spotify", "QQ Music", "NetEase Cloud Music", "Latest album on lit.link",
                "Social media", "Twitter", "Instagram", "TikTok", "Douyin (TikTok China)", "Weibo"), texts);

        // The developer item has the account-heart icon beside its text.
        View developer = (View) views.get(0).getParent().getParent();
        assertTrue(((ImageView) ((ViewGroup) developer).getChildAt(0)).getDrawable() instanceof IconicsDrawable);

        String[][] links = {{"YouTube", "https://www.youtube.com/"}, {"Weibo", "https://weibo.com/"},
                {"Douyin (TikTok China)", "https://www.douyin.com/"}};
        // Two getParent calls lead from the item text to the row that handles the click. The
        // activity records the started intent instead of opening it.
        for (String[] link : links) {
            ((View) views.get(texts.indexOf(link[0])).getParent().getParent()).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(Uri.parse(link[1]), opened.getData());
        }
    }
}
