package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.apps.xbacklucia.studywithlay.R;

/**
 * The activity_store binding that StudyDataBinderMapper creates. The included toolbar is bound
 * through DataBindingUtil by its own root tag.
 */
public class ActivityStoreBindingImpl extends ActivityStoreBinding {
  public ActivityStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, DataBindingUtil.bind(root.findViewById(R.id.toolbar_layout), bindingComponent),
        root.findViewById(R.id.store_container));
  }
}
