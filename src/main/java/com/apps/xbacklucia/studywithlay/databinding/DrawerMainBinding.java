/*
 * Binding for drawer_main; it only wraps the root and binds no variables.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DrawerMainBinding extends LayoutBinding {
  public DrawerMainBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
