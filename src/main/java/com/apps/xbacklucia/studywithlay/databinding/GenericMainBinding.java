/*
 * Binding for generic_main; it only wraps the root and binds no variables.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GenericMainBinding extends LayoutBinding {
  public GenericMainBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
