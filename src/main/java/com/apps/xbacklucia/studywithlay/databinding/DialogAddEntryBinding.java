/*
 * Binding for dialog_add_entry; it only wraps the root and binds no variables.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogAddEntryBinding extends LayoutBinding {
  public DialogAddEntryBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
