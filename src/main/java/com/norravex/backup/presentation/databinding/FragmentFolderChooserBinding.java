/*
 * Holds typed references to the views of the folder chooser layout: inflate turns the layout
 * resource into a view tree and hands it to bind, which looks up the button and the list by id and
 * wraps them together with the root. The root is a SwipeRefreshLayout and also fills the
 * swipeRefresh field, so both refer to one object. A missing child view makes bind fail at once
 * with the resource name, so no field can be left null.
 */
package com.norravex.backup.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norravex.backup.presentation.R;

public final class FragmentFolderChooserBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentFolderChooserBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while false leaves attaching to the check
    // below; with attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_folder_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderChooserBinding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryParentheses")
    int id;
    // id is set before each lookup, so on break it still holds the id of the first view not found;
    // for example, a missing recycler leaves id at R.id.recycler and the message names that
    // resource.
    missingId: {
      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentFolderChooserBinding((SwipeRefreshLayout) rootView, doneButton, recycler,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
