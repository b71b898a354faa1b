/* Stand-in for material-about-library (see MaterialAboutActivity): a titled group of items. */
package com.danielstone.materialaboutlibrary.model;

import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Only a CharSequence title can be set in this stub, unlike the library's builder, which also
 * takes a string resource.
 */
public class MaterialAboutCard {

    private final CharSequence title;
    private final List<MaterialAboutActionItem> items;

    private MaterialAboutCard(CharSequence title, List<MaterialAboutActionItem> items) {
        this.title = title;
        this.items = items;
    }

    /**
     * Null when the card has no title.
     */
    public CharSequence getTitle() {
        return title;
    }

    public List<MaterialAboutActionItem> getItems() {
        return items;
    }

    public static class Builder {
        private CharSequence title;
        private final List<MaterialAboutActionItem> items = new ArrayList<>();

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder addItem(MaterialAboutActionItem item) {
            items.add(item);
            return this;
        }

        public MaterialAboutCard build() {
            return new MaterialAboutCard(title, new ArrayList<>(items));
        }
    }
}
