/*
 * Binding for statistics_activity_main; it holds no view fields, only the root LayoutBinding tags.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StatisticsActivityMainBinding extends LayoutBinding {
  public StatisticsActivityMainBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
