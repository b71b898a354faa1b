/*
 * Binding for activity_store that holds the included toolbar's binding and the store container
 * view. The subclass constructor passes both in, and they are final after that.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ActivityStoreBinding extends LayoutBinding {
  public final ToolbarBinding toolbarLayout;

  public final View storeContainer;

  protected ActivityStoreBinding(DataBindingComponent bindingComponent, View root, ToolbarBinding toolbarLayout, View storeContainer) {
    super(bindingComponent, root);
    this.toolbarLayout = toolbarLayout;
    this.storeContainer = storeContainer;
  }
}
