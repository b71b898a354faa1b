/*
 * Binding for statistics_history; it holds no view fields, only the root that LayoutBinding tags.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StatisticsHistoryBinding extends LayoutBinding {
  public StatisticsHistoryBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
