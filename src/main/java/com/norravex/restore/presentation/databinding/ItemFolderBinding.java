/*
 * Binds the item_folder row, a RelativeLayout root with an arrowRight ImageView, a folder-name
 * TextView and an icon ImageView. inflate creates the row detached and attaches it on request.
 * bind resolves the three children in order before building the binding.
 */
package com.norravex.restore.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravex.restore.presentation.R;

public final class ItemFolderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView arrowRight;

  public final TextView folderName;

  public final ImageView icon;

  private ItemFolderBinding(RelativeLayout rootView, ImageView arrowRight, TextView folderName,
      ImageView icon) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.folderName = folderName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the row root because attach is false. With attachToParent true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is arrow_right, then folder_name, then icon, and the first absent one is the id
      // reported.
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the row root is not a RelativeLayout.
      return new ItemFolderBinding((RelativeLayout) rootView, arrowRight, folderName, icon);
    }
    // The id reaching this line belongs to whichever lookup broke out of the block, resolved to
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
