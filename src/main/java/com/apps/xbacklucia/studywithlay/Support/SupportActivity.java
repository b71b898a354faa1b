package com.apps.xbacklucia.studywithlay.Support;

import android.content.Context;
import android.net.Uri;

import com.apps.xbacklucia.studywithlay.R;
import com.apps.xbacklucia.studywithlay.base.BaseListActivity;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;

/**
 * Support screen with a developer section plus groups of music and social links. All titles and
 * links come from string resources.
 */
public class SupportActivity extends BaseListActivity {
    @Override
    protected CharSequence T() {
        return getString(R.string.support_title);
    }

    @Override
    protected c.a.a.i.b_2 U(Context ctx) {
        // Developer entry, built from a title string, a message string and the account-heart icon
        // from CommunityMaterial.
        c.a.a.i.a_2.b_2 devel = new c.a.a.i.a_2.b_2();
        c.a.a.h.a_2.b_2 develContent = new c.a.a.h.a_2.b_2();
        develContent.n(getString(R.string.support_dev_title));
        develContent.l(R.string.support_dev_message);
        c.e.a.b_2 ngLogo = new c.e.a.b_2(ctx);
        ngLogo.m(CommunityMaterial.b_2.cmd_account_heart);
        ngLogo.x(18);
        develContent.j(ngLogo);
        devel.g(develContent.i());

        c.a.a.i.a_2.b_2 music = new c.a.a.i.a_2.b_2();
        music.i(getString(R.string.support_music_title));
        // Each link entry takes an icon drawable, a title string, false, and a Uri parsed from a
        // link string.
        music.g(c.a.a.a_2.e(ctx, getDrawable(R.drawable.ic_youtube), getString(R.string.youtube_title), false, Uri.parse(getString(R.string.youtube_link))));
        music.g(c.a.a.a_2.e(ctx, getDrawable(R.drawable.ic_spotify), getString(R.string.spotify_title), false, Uri.parse(getString(R.string.spotify_link))));
        music.g(c.a.a.a_2.e(ctx, getDrawable(R.drawable.ic_qqmusic), getString(R.string.qqmusic_title), false, Uri.parse(getString(R.string.qqmusic_link))));
        music.g(c.a.a.a_2.e(ctx, getDrawable(R.drawable.ic_netease), getString(R.string.netease_title), false, Uri.parse(getString(R.string.netease_link))));
        music.g(c.a.a.a_2.e(ctx, getDrawable(R.drawable.ic_lit), getString(R.string.latestalbum_title), false, Uri.parse(getString(R.string.latestalbum_link))));

        c.a.a.i.a_2.b_2 social = new c.a.a.i.a_2.b_2();
        social.i(getString(R.string.support_social_media_title));
        social.g(c.a.a.a_2.e(ctx, getDrawable(R.drawable.ic_twitter), getString(R.string.twitter_title), false, Uri.parse(getString(R.string.twitter_link))));
        social.g(c.a.a.a_2.e(ctx, getDrawable(R.drawable.ic_instagram), getString(R.string.instagram_title), false, Uri.parse(getString(R.string.instagram_link))));
        // Both TikTok entries share one icon and differ only in their title and link strings.
        social.g(c.a.a.a_2.e(ctx, getDrawable(R.drawable.ic_tiktok), getString(R.string.tiktok_world_title), false, Uri.parse(getString(R.string.tiktok_world_link))));
        social.g(c.a.a.a_2.e(ctx, getDrawable(R.drawable.ic_tiktok), getString(R.string.tiktok_china_title), false, Uri.parse(getString(R.string.tiktok_china_link))));
        social.g(c.a.a.a_2.e(ctx, getDrawable(R.drawable.ic_weibo), getString(R.string.weibo_title), false, Uri.parse(getString(R.string.weibo_link))));

        // Sections are added in this order: developer, then music, then social.
        c.a.a.i.b_2.b_3 builder = new c.a.a.i.b_2.b_3();
        builder.b(devel.h());
        builder.b(music.h());
        builder.b(social.h());
        return builder.c();
    }
}
