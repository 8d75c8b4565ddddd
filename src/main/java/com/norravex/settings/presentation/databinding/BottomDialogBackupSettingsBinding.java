/*
 * Provides typed access to the views of the backup-settings bottom dialog layout, with a switch, a
 * button and four text views under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds the binding only when all six are found.
 * Callers hold the binding and read its public view fields, and getRoot returns the view to place
 * on screen.
 */
package com.norravex.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.norravex.settings.presentation.R;

public final class BottomDialogBackupSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellularBackup;

  @NonNull
  public final SwitchMaterial cellularSwitch;

  @NonNull
  public final Button rescanBt;

  @NonNull
  public final TextView rescanSubTitle;

  @NonNull
  public final TextView rescanTitle;

  @NonNull
  public final TextView stateTv;

  private BottomDialogBackupSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellularBackup, @NonNull SwitchMaterial cellularSwitch,
      @NonNull Button rescanBt, @NonNull TextView rescanSubTitle, @NonNull TextView rescanTitle,
      @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.cellularBackup = cellularBackup;
    this.cellularSwitch = cellularSwitch;
    this.rescanBt = rescanBt;
    this.rescanSubTitle = rescanSubTitle;
    this.rescanTitle = rescanTitle;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBackupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from the root tag are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBackupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true; the addView below attaches
    // the root instead. A caller passing attachToParent true must also pass a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.bottom_dialog_backup_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBackupSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so leaving this labelled block hands the
    // id of the first missing view to the error path below. For example, if rescanBt is absent, id
    // holds R.id.rescanBt and the lookups after it never run.
    missingId: {
      id = R.id.cellular_backup;
      TextView cellularBackup = ViewBindings.findChildViewById(rootView, id);
      if (cellularBackup == null) {
        break missingId;
      }

      id = R.id.cellularSwitch;
      SwitchMaterial cellularSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cellularSwitch == null) {
        break missingId;
      }

      id = R.id.rescanBt;
      Button rescanBt = ViewBindings.findChildViewById(rootView, id);
      if (rescanBt == null) {
        break missingId;
      }

      id = R.id.rescan_sub_title;
      TextView rescanSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (rescanSubTitle == null) {
        break missingId;
      }

      id = R.id.rescan_title;
      TextView rescanTitle = ViewBindings.findChildViewById(rootView, id);
      if (rescanTitle == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root view that is not a LinearLayout throws
      // ClassCastException here after every child was found.
      return new BottomDialogBackupSettingsBinding((LinearLayout) rootView, cellularBackup,
          cellularSwitch, rescanBt, rescanSubTitle, rescanTitle, stateTv);
    }
    // getResourceName turns the stored id into its resource name so the exception names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
