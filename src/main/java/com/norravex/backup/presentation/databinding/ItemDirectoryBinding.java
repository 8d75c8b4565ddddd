/*
 * Binds the directory item layout, a ConstraintLayout holding two images and two text views, for
 * use as one row. inflate creates the view tree and bind resolves the four children by id in a
 * fixed order, returning a binding only when all of them are present. The first missing id stops
 * the lookups and is reported by resource name in a NullPointerException.
 */
package com.norravex.backup.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravex.backup.presentation.R;

public final class ItemDirectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteDirectory;

  @NonNull
  public final TextView directoryInformation;

  @NonNull
  public final TextView directoryName;

  @NonNull
  public final ImageView icon;

  private ItemDirectoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteDirectory, @NonNull TextView directoryInformation,
      @NonNull TextView directoryName, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.deleteDirectory = deleteDirectory;
    this.directoryInformation = directoryInformation;
    this.directoryName = directoryName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_directory, parent, false);
    if (attachToParent) {
      // Reached only with a non-null parent; inflate(inflater) passes null with false, so this
      // branch is skipped there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryBinding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryParentheses")
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the view not found; if
    // delete_directory exists but directory_information does not, the message names
    // directory_information and the last two lookups never run.
    missingId: {
      id = R.id.delete_directory;
      ImageView deleteDirectory = ViewBindings.findChildViewById(rootView, id);
      if (deleteDirectory == null) {
        break missingId;
      }

      id = R.id.directory_information;
      TextView directoryInformation = ViewBindings.findChildViewById(rootView, id);
      if (directoryInformation == null) {
        break missingId;
      }

      id = R.id.directory_name;
      TextView directoryName = ViewBindings.findChildViewById(rootView, id);
      if (directoryName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDirectoryBinding((ConstraintLayout) rootView, deleteDirectory,
          directoryInformation, directoryName, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
