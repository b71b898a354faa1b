package com.apps.xbacklucia.studywithlay.base;

import android.view.MenuItem;

import locale.helper.LocaleActivity;

/**
 * Base of the screens that set their own Toolbar as the action bar. The app locale comes from
 * LocaleActivity, and the toolbar's up arrow closes the screen.
 */
public abstract class BaseToolbarActivity extends LocaleActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
