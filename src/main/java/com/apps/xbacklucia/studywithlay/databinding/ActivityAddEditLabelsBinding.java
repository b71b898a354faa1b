/*
 * Binding DataBindingUtil returns for activity_add_edit_labels; it adds nothing to LayoutBinding,
 * which binds no data.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAddEditLabelsBinding extends LayoutBinding {
  public ActivityAddEditLabelsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
