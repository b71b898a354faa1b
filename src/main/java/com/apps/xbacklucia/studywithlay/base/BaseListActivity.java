package com.apps.xbacklucia.studywithlay.base;

import com.danielstone.materialaboutlibrary.MaterialAboutActivity;

/**
 * Base of the screens that show a list of cards: subclasses give the title and the cards.
 */
public abstract class BaseListActivity extends MaterialAboutActivity {
}
