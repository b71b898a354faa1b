/*
 * Binding for statistics_all_sessions_row; it only wraps the root, with nothing observed or set.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StatisticsAllSessionsRowBinding extends LayoutBinding {
  public StatisticsAllSessionsRowBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
