/*
 * Mutable label with a title and color id; each new label starts at order 0 and not archived.
 */
package com.apps.xbacklucia.studywithlay;

public class Label {

    public String title;
    public int colorId;
    public int order;
    public boolean archived;

    public Label(String title, int colorId) {
        order = 0;
        this.archived = false;
        this.title = title;
        this.colorId = colorId;
    }
}
