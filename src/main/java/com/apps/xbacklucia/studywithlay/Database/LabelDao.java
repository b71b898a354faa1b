/*
 * Declares label operations by title: observe active or archived labels and a label's order, and
 * insert, recolor, reorder, rename, archive or delete a label.
 */
package com.apps.xbacklucia.studywithlay.Database;

import androidx.lifecycle.LiveData;

import com.apps.xbacklucia.studywithlay.Label;

import java.util.List;

public interface LabelDao {
    LiveData<List<Label>> getLabels();

    LiveData<List<Label>> getArchivedLabels();

    LiveData<Integer> getOrder(String title);

    void updateColor(String title, int colorId);

    void updateOrder(String title, int order);

    void renameLabel(String oldTitle, String newTitle);

    void setArchived(String title, boolean archived);

    void insertLabel(Label label);

    void deleteLabel(String title);
}
