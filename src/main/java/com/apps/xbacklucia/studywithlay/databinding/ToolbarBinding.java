package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public class ToolbarBinding extends LayoutBinding {
  public final Toolbar toolbar;

  public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // The Toolbar is the layout's root; an include may give it another id.
    this.toolbar = (Toolbar) root;
  }
}
