/*
 * Provides typed access to the views of the main settings bottom dialog layout: six LinearLayout
 * rows, a plain View, and two TextViews for the user's name and email, under a ConstraintLayout
 * root. Inflation and binding follow the same path as the other dialog binding. The inflate
 * overloads create the layout, and bind finds all nine children by id in order. Callers then read
 * the public fields.
 */
package com.norravex.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravex.settings.presentation.R;

public final class BottomDialogSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout account;

  @NonNull
  public final LinearLayout backupSettings;

  @NonNull
  public final LinearLayout legalDocs;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout sendLogs;

  /**
   * Bound as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View stick;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  private BottomDialogSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout account, @NonNull LinearLayout backupSettings,
      @NonNull LinearLayout legalDocs, @NonNull LinearLayout logout, @NonNull LinearLayout sendLogs,
      @NonNull View stick, @NonNull LinearLayout support, @NonNull TextView userEmail,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.account = account;
    this.backupSettings = backupSettings;
    this.legalDocs = legalDocs;
    this.logout = logout;
    this.sendLogs = sendLogs;
    this.stick = stick;
    this.support = support;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below instead of the inflater. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, a layout
    // lacking user_email stops at that step with id equal to R.id.user_email, and user_name is not
    // searched.
    missingId: {
      id = R.id.account;
      LinearLayout account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.backup_settings;
      LinearLayout backupSettings = ViewBindings.findChildViewById(rootView, id);
      if (backupSettings == null) {
        break missingId;
      }

      id = R.id.legal_docs;
      LinearLayout legalDocs = ViewBindings.findChildViewById(rootView, id);
      if (legalDocs == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.send_logs;
      LinearLayout sendLogs = ViewBindings.findChildViewById(rootView, id);
      if (sendLogs == null) {
        break missingId;
      }

      id = R.id.stick;
      View stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.support;
      LinearLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The unchecked cast requires the root passed to bind to be a ConstraintLayout; any other
      // root type throws ClassCastException even when all children exist.
      return new BottomDialogSettingsBinding((ConstraintLayout) rootView, account, backupSettings,
          legalDocs, logout, sendLogs, stick, support, userEmail, userName);
    }
    // This path is reached only by a break above. It throws NullPointerException, with the
    // resource name of the missing id appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
