/*
 * Binding for activity_main_intro; it holds no views beyond the root that LayoutBinding keeps.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMainIntroBinding extends LayoutBinding {
  public ActivityMainIntroBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
