/*
 * Binding for dialog_select_label; it holds no view fields, only the root LayoutBinding tags.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogSelectLabelBinding extends LayoutBinding {
  public DialogSelectLabelBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
