/*
 * Binding for statistics_pie_chart; it holds no view fields, only the root that LayoutBinding
 * tags.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StatisticsPieChartBinding extends LayoutBinding {
  public StatisticsPieChartBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
