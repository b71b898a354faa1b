/*
 * Binding for statistics_fragment_main; it holds no view fields, only the root LayoutBinding tags.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StatisticsFragmentMainBinding extends LayoutBinding {
  public StatisticsFragmentMainBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
