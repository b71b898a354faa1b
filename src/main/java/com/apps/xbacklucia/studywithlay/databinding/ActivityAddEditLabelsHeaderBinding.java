/*
 * Binding for activity_add_edit_labels_header; like every plain binding here, it only tags and
 * wraps the root.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAddEditLabelsHeaderBinding extends LayoutBinding {
  public ActivityAddEditLabelsHeaderBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
