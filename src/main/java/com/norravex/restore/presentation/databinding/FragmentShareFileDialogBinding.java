/*
 * Gives typed access to the views of the fragment_share_file_dialog layout under a
 * ConstraintLayout root: the download row with its text and image, the file label, the
 * open-file-manager text, a ProgressBar and the share-link row. inflate builds the tree detached,
 * attaches it on request, and passes it to bind. bind resolves seven children in a fixed order and
 * builds the binding only when all of them are present.
 */
package com.norravex.restore.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravex.restore.presentation.R;

public final class FragmentShareFileDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RelativeLayout downloadFile;

  public final TextView downloadFileText;

  public final ImageView downloadImage;

  public final TextView file;

  public final TextView openFileManager;

  public final ProgressBar progressBar;

  public final LinearLayout shareLink;

  private FragmentShareFileDialogBinding(ConstraintLayout rootView, RelativeLayout downloadFile,
      TextView downloadFileText, ImageView downloadImage, TextView file, TextView openFileManager,
      ProgressBar progressBar, LinearLayout shareLink) {
    this.rootView = rootView;
    this.downloadFile = downloadFile;
    this.downloadFileText = downloadFileText;
    this.downloadImage = downloadImage;
    this.file = file;
    this.openFileManager = openFileManager;
    this.progressBar = progressBar;
    this.shareLink = shareLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false at inflate time keeps the returned view as the layout root. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_share_file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareFileDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order, so when several views are missing the exception names the
    // first one in this sequence, starting with download_file and ending with share_link.
    missingId: {
      id = R.id.download_file;
      RelativeLayout downloadFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.download_file_text;
      TextView downloadFileText = ViewBindings.findChildViewById(rootView, id);
      if (downloadFileText == null) {
        break missingId;
      }

      id = R.id.download_image;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.file;
      TextView file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.open_file_manager;
      TextView openFileManager = ViewBindings.findChildViewById(rootView, id);
      if (openFileManager == null) {
        break missingId;
      }

      // Here progress_bar must be a ProgressBar, whereas the files screen binds the same id as a
      // FrameLayout. The expected type depends on which layout is being bound.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share_link;
      LinearLayout shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after all the children were found.
      return new FragmentShareFileDialogBinding((ConstraintLayout) rootView, downloadFile,
          downloadFileText, downloadImage, file, openFileManager, progressBar, shareLink);
    }
    // The id stored by the last assignment before the break decides which resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
