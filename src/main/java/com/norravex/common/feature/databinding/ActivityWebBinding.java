/*
 * Holds typed references to the views of the activity_web layout: a LinearLayout root, a progress
 * indicator, a toolbar and a web view. The inflate overloads create the view tree and pass it to
 * bind. bind looks up each child by ID and throws with the resource name of the first one it
 * cannot find, so any binding it returns has every field set.
 */
package com.norravex.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.norravex.common.feature.R;

@SuppressWarnings("unused")
public final class ActivityWebBinding implements ViewBinding {

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(
    @NonNull LinearLayout rootView,
    @NonNull LinearProgressIndicator progressIndicator,
    @NonNull Toolbar toolbar,
    @NonNull WebView webView
  ) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(
    LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // Inflation always passes false for attaching, so the view can be added separately below; a
    // non-null parent only supplies layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(
      R.layout.activity_web, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id holds the last one tried, so a break leaves id at
    // the missing view. For example, if the toolbar is absent, id is R.id.toolbar and the message
    // names that resource.
    missingId:
    {
      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator =
        (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityWebBinding(
        (LinearLayout) rootView, progressIndicator, toolbar, webView
      );
    }
    String missingId = rootView
      .getResources()
      .getResourceName(id);
    throw new NullPointerException(
      "Missing required view with ID: " + missingId
    );
  }
}
