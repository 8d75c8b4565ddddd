/*
 * Gives typed access to the views of the fragment_backup layout. Either inflate overload turns the
 * layout into a view tree and hands its root to bind. bind looks up twenty-eight child views by id
 * and passes them to the private constructor, together with the root cast to ConstraintLayout.
 * Every field is final, so an instance always refers to the one tree it was bound to. If any
 * required view is absent, bind throws instead of returning a partly filled binding.
 */
package com.norravex.backup.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.norravex.backup.presentation.R;

public final class FragmentBackupBinding implements ViewBinding {
  /**
   * The layout root that bind received, cast to ConstraintLayout; getRoot returns it, and it is
   * the view a caller adds to a container or returns from a fragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backupButton;

  @NonNull
  public final ConstraintLayout backupCell;

  @NonNull
  public final TextView backupHeader;

  @NonNull
  public final LinearProgressIndicator backupProgress;

  @NonNull
  public final ProgressBar backupSpinner;

  @NonNull
  public final TextView backupSuccessTitle;

  /**
   * Barriers are virtual ConstraintLayout helpers that other views constrain against. bind still
   * requires both barriers to be present, so removing either from the layout makes every bind call
   * throw.
   */
  @NonNull
  public final Barrier barrierDocuments;

  @NonNull
  public final Barrier barrierImages;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView currentProgressValue;

  @NonNull
  public final ImageView fileAction;

  @NonNull
  public final ConstraintLayout fileCell;

  @NonNull
  public final TextView fileHeader;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileSubtitle;

  @NonNull
  public final ConstraintLayout imageCell;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final SwitchMaterial imageSwitch;

  @NonNull
  public final TextView imagesHeader;

  @NonNull
  public final TextView imagesSubtitle;

  @NonNull
  public final LinearProgressIndicator preparingProgress;

  /**
   * Typed as plain View, so the layout element with this id can be of any view class without the
   * lookup failing on a cast.
   */
  @NonNull
  public final View progressStub;

  @NonNull
  public final LinearLayout protectedSection;

  @NonNull
  public final TextView protectedTitle;

  @NonNull
  public final TextView protectedValue;

  @NonNull
  public final LinearLayout remainingSection;

  @NonNull
  public final TextView remainingTitle;

  @NonNull
  public final TextView remainingValue;

  /**
   * Private, so instances come only from bind, and every argument has already passed a null check
   * there.
   */
  private FragmentBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backupButton, @NonNull ConstraintLayout backupCell,
      @NonNull TextView backupHeader, @NonNull LinearProgressIndicator backupProgress,
      @NonNull ProgressBar backupSpinner, @NonNull TextView backupSuccessTitle,
      @NonNull Barrier barrierDocuments, @NonNull Barrier barrierImages,
      @NonNull MaterialButton cancelButton, @NonNull TextView currentProgressValue,
      @NonNull ImageView fileAction, @NonNull ConstraintLayout fileCell,
      @NonNull TextView fileHeader, @NonNull ImageView fileIcon, @NonNull TextView fileSubtitle,
      @NonNull ConstraintLayout imageCell, @NonNull ImageView imageIcon,
      @NonNull SwitchMaterial imageSwitch, @NonNull TextView imagesHeader,
      @NonNull TextView imagesSubtitle, @NonNull LinearProgressIndicator preparingProgress,
      @NonNull View progressStub, @NonNull LinearLayout protectedSection,
      @NonNull TextView protectedTitle, @NonNull TextView protectedValue,
      @NonNull LinearLayout remainingSection, @NonNull TextView remainingTitle,
      @NonNull TextView remainingValue) {
    this.rootView = rootView;
    this.backupButton = backupButton;
    this.backupCell = backupCell;
    this.backupHeader = backupHeader;
    this.backupProgress = backupProgress;
    this.backupSpinner = backupSpinner;
    this.backupSuccessTitle = backupSuccessTitle;
    this.barrierDocuments = barrierDocuments;
    this.barrierImages = barrierImages;
    this.cancelButton = cancelButton;
    this.currentProgressValue = currentProgressValue;
    this.fileAction = fileAction;
    this.fileCell = fileCell;
    this.fileHeader = fileHeader;
    this.fileIcon = fileIcon;
    this.fileSubtitle = fileSubtitle;
    this.imageCell = imageCell;
    this.imageIcon = imageIcon;
    this.imageSwitch = imageSwitch;
    this.imagesHeader = imagesHeader;
    this.imagesSubtitle = imagesSubtitle;
    this.preparingProgress = preparingProgress;
    this.progressStub = progressStub;
    this.protectedSection = protectedSection;
    this.protectedTitle = protectedTitle;
    this.protectedValue = protectedValue;
    this.remainingSection = remainingSection;
    this.remainingTitle = remainingTitle;
    this.remainingValue = remainingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes from the XML are therefore not resolved
   * against any container, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent.
    // When a parent is given, it only supplies layout params, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_backup, parent, false);
    // When attachToParent is true and parent is null, this line throws NullPointerException, so
    // setting the flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so when bind throws on a missing view, the half-built
    // tree is already in the parent.
    return bind(root);
  }

  /**
   * Checks the ids in field order and stops at the first one that is not found. Later views are
   * never looked up once an earlier one is missing.
   */
  @NonNull
  public static FragmentBackupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup reports the missing view's resource name.
    int id;
    // Every null check breaks out of this labeled block to one shared error path after it.
    // Reaching the return at the block's end means all twenty-eight lookups succeeded.
    missingId: {
      id = R.id.backupButton;
      // The lookup is relative to rootView. The result's type comes from the local variable, so a
      // view that has this id but a different class fails with ClassCastException on this
      // assignment rather than at the null check.
      MaterialButton backupButton = ViewBindings.findChildViewById(rootView, id);
      if (backupButton == null) {
        break missingId;
      }

      id = R.id.backupCell;
      ConstraintLayout backupCell = ViewBindings.findChildViewById(rootView, id);
      if (backupCell == null) {
        break missingId;
      }

      id = R.id.backupHeader;
      TextView backupHeader = ViewBindings.findChildViewById(rootView, id);
      if (backupHeader == null) {
        break missingId;
      }

      id = R.id.backupProgress;
      LinearProgressIndicator backupProgress = ViewBindings.findChildViewById(rootView, id);
      if (backupProgress == null) {
        break missingId;
      }

      id = R.id.backupSpinner;
      ProgressBar backupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (backupSpinner == null) {
        break missingId;
      }

      id = R.id.backupSuccessTitle;
      TextView backupSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (backupSuccessTitle == null) {
        break missingId;
      }

      id = R.id.barrierDocuments;
      // Lookups of this kind run in the same order as the constructor parameters. Reordering them
      // changes which id is reported when several views are missing, but not the result when all
      // are present.
      Barrier barrierDocuments = ViewBindings.findChildViewById(rootView, id);
      if (barrierDocuments == null) {
        break missingId;
      }

      id = R.id.barrierImages;
      Barrier barrierImages = ViewBindings.findChildViewById(rootView, id);
      if (barrierImages == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.currentProgressValue;
      TextView currentProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressValue == null) {
        break missingId;
      }

      id = R.id.fileAction;
      ImageView fileAction = ViewBindings.findChildViewById(rootView, id);
      if (fileAction == null) {
        break missingId;
      }

      id = R.id.fileCell;
      ConstraintLayout fileCell = ViewBindings.findChildViewById(rootView, id);
      if (fileCell == null) {
        break missingId;
      }

      id = R.id.fileHeader;
      TextView fileHeader = ViewBindings.findChildViewById(rootView, id);
      if (fileHeader == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileSubtitle;
      TextView fileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fileSubtitle == null) {
        break missingId;
      }

      id = R.id.imageCell;
      ConstraintLayout imageCell = ViewBindings.findChildViewById(rootView, id);
      if (imageCell == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageSwitch;
      SwitchMaterial imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.imagesHeader;
      TextView imagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (imagesHeader == null) {
        break missingId;
      }

      id = R.id.imagesSubtitle;
      TextView imagesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (imagesSubtitle == null) {
        break missingId;
      }

      id = R.id.preparingProgress;
      LinearProgressIndicator preparingProgress = ViewBindings.findChildViewById(rootView, id);
      if (preparingProgress == null) {
        break missingId;
      }

      id = R.id.progressStub;
      // Because the variable is a plain View, this lookup accepts any element that has the id,
      // unlike the typed lookups around it.
      View progressStub = ViewBindings.findChildViewById(rootView, id);
      if (progressStub == null) {
        break missingId;
      }

      id = R.id.protectedSection;
      LinearLayout protectedSection = ViewBindings.findChildViewById(rootView, id);
      if (protectedSection == null) {
        break missingId;
      }

      id = R.id.protectedTitle;
      TextView protectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (protectedTitle == null) {
        break missingId;
      }

      id = R.id.protectedValue;
      TextView protectedValue = ViewBindings.findChildViewById(rootView, id);
      if (protectedValue == null) {
        break missingId;
      }

      id = R.id.remainingSection;
      LinearLayout remainingSection = ViewBindings.findChildViewById(rootView, id);
      if (remainingSection == null) {
        break missingId;
      }

      id = R.id.remainingTitle;
      TextView remainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingTitle == null) {
        break missingId;
      }

      id = R.id.remainingValue;
      TextView remainingValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingValue == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. bind called on a root of
      // any other class throws ClassCastException here, after all children were found.
      return new FragmentBackupBinding((ConstraintLayout) rootView, backupButton, backupCell,
          backupHeader, backupProgress, backupSpinner, backupSuccessTitle, barrierDocuments,
          barrierImages, cancelButton, currentProgressValue, fileAction, fileCell, fileHeader,
          fileIcon, fileSubtitle, imageCell, imageIcon, imageSwitch, imagesHeader, imagesSubtitle,
          preparingProgress, progressStub, protectedSection, protectedTitle, protectedValue,
          remainingSection, remainingTitle, remainingValue);
    }
    // Reached only through a break, while id still holds the id that failed. For example, if
    // backupHeader is absent, the search stops there and getResourceName returns its full name in
    // package:id/backupHeader form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so inflate and bind callers receive it without declaring it. No
    // binding object exists for that root afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
