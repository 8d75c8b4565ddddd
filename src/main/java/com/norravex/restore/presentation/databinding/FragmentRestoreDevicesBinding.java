/*
 * Holds typed references to the views of the fragment_restore_devices layout. inflate builds the
 * view tree without attaching it, adds it to the parent on request, then hands it to bind. bind
 * looks up the recycler child and wraps everything in one immutable binding. If the child is
 * absent, bind throws a NullPointerException naming its resource.
 */
package com.norravex.restore.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravex.restore.presentation.R;

public final class FragmentRestoreDevicesBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRestoreDevicesBinding(SwipeRefreshLayout rootView, RecyclerView recycler,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestoreDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestoreDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than parent,
    // and adding it by hand afterwards keeps that result. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_restore_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestoreDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root itself serves as swipeRefresh, so that field and rootView are one object. The
      // cast throws ClassCastException if the layout root is another type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentRestoreDevicesBinding((SwipeRefreshLayout) rootView, recycler,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
