/*
 * Binding for statistics_productive_hours; it holds no view fields, only the root LayoutBinding
 * tags.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StatisticsProductiveHoursBinding extends LayoutBinding {
  public StatisticsProductiveHoursBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
