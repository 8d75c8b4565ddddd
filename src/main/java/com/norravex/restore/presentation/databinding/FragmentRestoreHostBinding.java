/*
 * Wraps the fragment_restore_host layout, whose FragmentContainerView root is exposed both through
 * getRoot and as navRestoreFragmentContainer. No child lookups are needed, so bind only checks the
 * root and casts it.
 */
package com.norravex.restore.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norravex.restore.presentation.R;

public final class FragmentRestoreHostBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView navRestoreFragmentContainer;

  private FragmentRestoreHostBinding(FragmentContainerView rootView,
      FragmentContainerView navRestoreFragmentContainer) {
    this.rootView = rootView;
    this.navRestoreFragmentContainer = navRestoreFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestoreHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestoreHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only when attachToParent is true, and the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_restore_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestoreHostBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and yield a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object. The cast throws ClassCastException if the layout root
    // is another view type.
    FragmentContainerView navRestoreFragmentContainer = (FragmentContainerView) rootView;

    return new FragmentRestoreHostBinding((FragmentContainerView) rootView,
        navRestoreFragmentContainer);
  }
}
