/*
 * Binds the item_file row, exposing the date, size and file-name TextViews, the icon and the
 * file_information LinearLayout under a RelativeLayout root. inflate builds the row detached,
 * attaches it to parent only when asked, and hands it to bind. bind resolves the five children in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.norravex.restore.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravex.restore.presentation.R;

public final class ItemFileBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView date;

  public final LinearLayout fileInformation;

  public final TextView fileName;

  public final ImageView icon;

  public final TextView size;

  private ItemFileBinding(RelativeLayout rootView, TextView date, LinearLayout fileInformation,
      TextView fileName, ImageView icon, TextView size) {
    this.rootView = rootView;
    this.date = date;
    this.fileInformation = fileInformation;
    this.fileName = fileName;
    this.icon = icon;
    this.size = size;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the result as the row root rather than parent. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups go date, file_information, file_name, icon, size. If both date and size are
      // absent, the message names date.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.file_information;
      LinearLayout fileInformation = ViewBindings.findChildViewById(rootView, id);
      if (fileInformation == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // The folder and device rows also bind an icon id. Each lookup searches only under the root
      // passed in, so the shared id does not clash.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // All five views and the cast root are stored in final fields, so the binding never changes
      // after it is created.
      return new ItemFileBinding((RelativeLayout) rootView, date, fileInformation, fileName, icon,
          size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
