/*
 * Wraps the bottom_dialog_account layout, a ConstraintLayout of account labels and values, in
 * typed fields. Callers get a binding through inflate, which inflates the layout and delegates to
 * bind, or by passing an already inflated view straight to bind. bind resolves twelve child views
 * by id in order and stops at the first absent one, throwing a NullPointerException with that
 * view's resource name. The constructor is private, so every instance has passed those checks.
 */
package com.norravex.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravex.settings.presentation.R;

public final class BottomDialogAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView accountSize;

  @NonNull
  public final TextView accountSizeLabel;

  /**
   * Typed as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView usedSpace;

  @NonNull
  public final TextView usedSpaceLabel;

  @NonNull
  public final TextView userName;

  private BottomDialogAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountLabel, @NonNull TextView accountSize,
      @NonNull TextView accountSizeLabel, @NonNull View divider, @NonNull TextView email,
      @NonNull TextView emailLabel, @NonNull TextView login, @NonNull TextView loginLabel,
      @NonNull TextView nameLabel, @NonNull TextView usedSpace, @NonNull TextView usedSpaceLabel,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.accountSize = accountSize;
    this.accountSizeLabel = accountSizeLabel;
    this.divider = divider;
    this.email = email;
    this.emailLabel = emailLabel;
    this.login = login;
    this.loginLabel = loginLabel;
    this.nameLabel = nameLabel;
    this.usedSpace = usedSpace;
    this.usedSpaceLabel = usedSpaceLabel;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than the
    // parent, which the ConstraintLayout cast in bind relies on. Attaching follows only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogAccountBinding bind(@NonNull View rootView) {
    // Records the id under lookup, so the error path knows which view was missing.
    int id;
    // Each failed check breaks out of this block, skipping the return and falling through to the
    // throw.
    missingId: {
      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.account_size;
      TextView accountSize = ViewBindings.findChildViewById(rootView, id);
      if (accountSize == null) {
        break missingId;
      }

      id = R.id.account_size_label;
      TextView accountSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountSizeLabel == null) {
        break missingId;
      }

      // Found the same way as the text views: findChildViewById searches inside the root's
      // children, not the root itself.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_label;
      TextView loginLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginLabel == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.used_space;
      TextView usedSpace = ViewBindings.findChildViewById(rootView, id);
      if (usedSpace == null) {
        break missingId;
      }

      id = R.id.used_space_label;
      TextView usedSpaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceLabel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new BottomDialogAccountBinding((ConstraintLayout) rootView, accountLabel, accountSize,
          accountSizeLabel, divider, email, emailLabel, login, loginLabel, nameLabel, usedSpace,
          usedSpaceLabel, userName);
    }
    // Runs after any break, while id still holds the failing lookup. For example, if login is
    // absent but every earlier view exists, id equals R.id.login and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
