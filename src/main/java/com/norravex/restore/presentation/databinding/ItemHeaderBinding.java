/*
 * Binds the item_header row, a RelativeLayout root with a current-folder TextView and a
 * device-name TextView. inflate creates it detached and attaches it on request. bind finds both
 * children and throws a NullPointerException naming the first one that is missing.
 */
package com.norravex.restore.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravex.restore.presentation.R;

public final class ItemHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView currentFolder;

  public final TextView deviceName;

  private ItemHeaderBinding(RelativeLayout rootView, TextView currentFolder, TextView deviceName) {
    this.rootView = rootView;
    this.currentFolder = currentFolder;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the header root itself. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.current_folder;
      TextView currentFolder = ViewBindings.findChildViewById(rootView, id);
      if (currentFolder == null) {
        break missingId;
      }

      // The device row also uses the device_name id. This lookup searches only under the header's
      // root, so the two do not collide.
      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise.
      return new ItemHeaderBinding((RelativeLayout) rootView, currentFolder, deviceName);
    }
    // If both views are missing, the message reports current_folder, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
