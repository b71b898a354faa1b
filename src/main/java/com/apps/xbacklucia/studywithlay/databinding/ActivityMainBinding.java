/*
 * Binding for activity_main; it has no fields, and LayoutBinding sets its root tag.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMainBinding extends LayoutBinding {
  public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
