/*
 * Binding for dialog_backup; it only wraps the root and binds no variables.
 */
package com.apps.xbacklucia.studywithlay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogBackupBinding extends LayoutBinding {
  public DialogBackupBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
