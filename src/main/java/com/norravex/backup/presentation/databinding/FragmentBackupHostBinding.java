/*
 * Wraps the fragment_backup_host layout, whose root is the FragmentContainerView itself, so both
 * fields point at one object. inflate builds the tree and passes its root to bind, which checks
 * for null and casts; no child views are looked up.
 */
package com.norravex.backup.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norravex.backup.presentation.R;

public final class FragmentBackupHostBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navBackupFragmentContainer;

  private FragmentBackupHostBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navBackupFragmentContainer) {
    this.rootView = rootView;
    this.navBackupFragmentContainer = navBackupFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout root rather than the parent. Passing
    // attachToParent as true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_backup_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupHostBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null root fails with the message rootView instead of failing
    // later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup here, because the container is the root. A root of any other class
    // fails this cast with ClassCastException.
    FragmentContainerView navBackupFragmentContainer = (FragmentContainerView) rootView;

    return new FragmentBackupHostBinding((FragmentContainerView) rootView,
        navBackupFragmentContainer);
  }
}
