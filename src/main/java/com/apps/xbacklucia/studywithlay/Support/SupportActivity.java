/*
 * Builds the support screen as a material-about list of three cards. The first is a developer card
 * with one icon-and-text item. The other two are a music card and a social media card, whose items
 * each open a web address taken from string resources. The two overridden methods return the
 * screen title and that list.
 */
package com.apps.xbacklucia.studywithlay.Support;

import android.content.Context;
import android.net.Uri;

import com.apps.xbacklucia.studywithlay.R;
import com.apps.xbacklucia.studywithlay.base.BaseListActivity;
import com.danielstone.materialaboutlibrary.ConvenienceBuilder;
import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.model.MaterialAboutList;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.iconics.IconicsDrawable;

public class SupportActivity extends BaseListActivity {
    @Override
    protected CharSequence getActivityTitle() {
        return getString(R.string.support_title);
    }

    @Override
    protected MaterialAboutList getMaterialAboutList(Context ctx) {
        // The developer card has no title, and its one item has no click action.
        MaterialAboutCard.Builder devel = new MaterialAboutCard.Builder();
        MaterialAboutActionItem.Builder develContent = new MaterialAboutActionItem.Builder();
        develContent.text(getString(R.string.support_dev_title));
        develContent.subText(R.string.support_dev_message);
        // The icon is drawn from the CommunityMaterial icon font at 18 dp rather than from a
        // drawable resource.
        IconicsDrawable ngLogo = new IconicsDrawable(ctx);
        ngLogo.icon(CommunityMaterial.Icon.cmd_account_heart);
        ngLogo.sizeDp(18);
        develContent.icon(ngLogo);
        devel.addItem(develContent.build());

        // The music card lists five website items, each with its own drawable icon, label resource
        // and link resource.
        MaterialAboutCard.Builder music = new MaterialAboutCard.Builder();
        music.title(getString(R.string.support_music_title));
        // Each item takes the context, an icon, a label, false so the address is not shown under
        // the label, and a Uri parsed from a link string. Changing a destination means editing the
        // string resource, not this code.
        music.addItem(ConvenienceBuilder.createWebsiteActionItem(ctx, getDrawable(R.drawable.ic_youtube), getString(R.string.youtube_title), false, Uri.parse(getString(R.string.youtube_link))));
        music.addItem(ConvenienceBuilder.createWebsiteActionItem(ctx, getDrawable(R.drawable.ic_spotify), getString(R.string.spotify_title), false, Uri.parse(getString(R.string.spotify_link))));
        music.addItem(ConvenienceBuilder.createWebsiteActionItem(ctx, getDrawable(R.drawable.ic_qqmusic), getString(R.string.qqmusic_title), false, Uri.parse(getString(R.string.qqmusic_link))));
        music.addItem(ConvenienceBuilder.createWebsiteActionItem(ctx, getDrawable(R.drawable.ic_netease), getString(R.string.netease_title), false, Uri.parse(getString(R.string.netease_link))));
        music.addItem(ConvenienceBuilder.createWebsiteActionItem(ctx, getDrawable(R.drawable.ic_lit), getString(R.string.latestalbum_title), false, Uri.parse(getString(R.string.latestalbum_link))));

        // The social card follows the same pattern as the music card, with five website items.
        MaterialAboutCard.Builder social = new MaterialAboutCard.Builder();
        social.title(getString(R.string.support_social_media_title));
        social.addItem(ConvenienceBuilder.createWebsiteActionItem(ctx, getDrawable(R.drawable.ic_twitter), getString(R.string.twitter_title), false, Uri.parse(getString(R.string.twitter_link))));
        social.addItem(ConvenienceBuilder.createWebsiteActionItem(ctx, getDrawable(R.drawable.ic_instagram), getString(R.string.instagram_title), false, Uri.parse(getString(R.string.instagram_link))));
        social.addItem(ConvenienceBuilder.createWebsiteActionItem(ctx, getDrawable(R.drawable.ic_tiktok), getString(R.string.tiktok_world_title), false, Uri.parse(getString(R.string.tiktok_world_link))));
        // The two TikTok entries share one icon but use separate title and link resources.
        social.addItem(ConvenienceBuilder.createWebsiteActionItem(ctx, getDrawable(R.drawable.ic_tiktok), getString(R.string.tiktok_china_title), false, Uri.parse(getString(R.string.tiktok_china_link))));
        social.addItem(ConvenienceBuilder.createWebsiteActionItem(ctx, getDrawable(R.drawable.ic_weibo), getString(R.string.weibo_title), false, Uri.parse(getString(R.string.weibo_link))));

        // Cards appear in the order they are added: developer, music, then social.
        MaterialAboutList.Builder builder = new MaterialAboutList.Builder();
        builder.addCard(devel.build());
        builder.addCard(music.build());
        builder.addCard(social.build());
        return builder.build();
    }
}
