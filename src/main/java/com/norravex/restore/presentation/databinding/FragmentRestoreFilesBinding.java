/*
 * Gives typed access to the fragment_restore_files layout: a determinate ProgressBar, a
 * FrameLayout progress overlay, the RecyclerView and the SwipeRefreshLayout root. inflate creates
 * the tree detached, attaches it to parent only on request, and delegates to bind. bind checks the
 * three children in order and throws on the first one that is absent.
 */
package com.norravex.restore.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravex.restore.presentation.R;

public final class FragmentRestoreFilesBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final ProgressBar determinateBar;

  public final FrameLayout progressBar;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRestoreFilesBinding(SwipeRefreshLayout rootView, ProgressBar determinateBar,
      FrameLayout progressBar, RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.determinateBar = determinateBar;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestoreFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestoreFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent. With attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_restore_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestoreFilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.determinateBar;
      ProgressBar determinateBar = ViewBindings.findChildViewById(rootView, id);
      if (determinateBar == null) {
        break missingId;
      }

      // Here progress_bar is looked up as a FrameLayout, while the share dialog binds the same id
      // as a ProgressBar. Each binding searches only under its own root.
      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // swipeRefresh is the cast root, not a child lookup, so it and rootView are the same object.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentRestoreFilesBinding((SwipeRefreshLayout) rootView, determinateBar,
          progressBar, recycler, swipeRefresh);
    }
    // For an id such as R.id.recycler, this yields its full resource name, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
