/*
 * Binding for statistics_fragment_all_sessions; it holds no view fields, only the root that
 * LayoutBinding tags.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StatisticsFragmentAllSessionsBinding extends LayoutBinding {
  public StatisticsFragmentAllSessionsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
