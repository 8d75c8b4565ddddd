/*
 * Holds typed references to the views of activity_legal_docs_chooser, a FrameLayout whose root
 * doubles as the chooser field. inflate creates the layout and passes the root to bind. bind finds
 * the arrow images and the privacyPolicy and termsOfServices views by id, and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException that names the missing id.
 */
package com.norravex.settings.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravex.settings.presentation.R;

public final class ActivityLegalDocsChooserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView arrowRightPp;

  /**
   * The same object as rootView; unlike the other fields, it is not looked up by id.
   */
  @NonNull
  public final FrameLayout chooser;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout privacyPolicyBt;

  @NonNull
  public final RelativeLayout termsOfServiceBt;

  @NonNull
  public final TextView termsOfServices;

  private ActivityLegalDocsChooserBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowRight, @NonNull ImageView arrowRightPp,
      @NonNull FrameLayout chooser, @NonNull TextView privacyPolicy,
      @NonNull LinearLayout privacyPolicyBt, @NonNull RelativeLayout termsOfServiceBt,
      @NonNull TextView termsOfServices) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.arrowRightPp = arrowRightPp;
    this.chooser = chooser;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyBt = privacyPolicyBt;
    this.termsOfServiceBt = termsOfServiceBt;
    this.termsOfServices = termsOfServices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalDocsChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalDocsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately, because inflating
    // with attachToRoot true would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_legal_docs_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalDocsChooserBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path below reports the view that failed.
    int id;
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.arrow_right_pp;
      ImageView arrowRightPp = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightPp == null) {
        break missingId;
      }

      // The root view itself is the chooser container.
      FrameLayout chooser = (FrameLayout) rootView;

      // The order of these checks decides which id is reported when several views are missing:
      // only the first one is named.
      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy_bt;
      LinearLayout privacyPolicyBt = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBt == null) {
        break missingId;
      }

      id = R.id.terms_of_service_bt;
      RelativeLayout termsOfServiceBt = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceBt == null) {
        break missingId;
      }

      id = R.id.terms_of_services;
      TextView termsOfServices = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServices == null) {
        break missingId;
      }

      // rootView is cast once more here. If the layout root were not a FrameLayout, the earlier
      // chooser cast would already have thrown a ClassCastException.
      return new ActivityLegalDocsChooserBinding((FrameLayout) rootView, arrowRight, arrowRightPp,
          chooser, privacyPolicy, privacyPolicyBt, termsOfServiceBt, termsOfServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
