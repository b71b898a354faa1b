/*
 * Binding for statistics_overview; it holds no view fields, only the root that LayoutBinding tags.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StatisticsOverviewBinding extends LayoutBinding {
  public StatisticsOverviewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
