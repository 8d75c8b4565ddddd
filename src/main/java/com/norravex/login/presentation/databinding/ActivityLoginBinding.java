/*
 * Holds typed references to the login screen's views from the activity_login layout, whose root
 * must be a ConstraintLayout. inflate creates the view tree and delegates to bind. bind finds each
 * required child by ID and either returns a binding holding all ten or throws, naming the first ID
 * it could not find. Fields are final and set once in the private constructor, so a binding never
 * holds a null view.
 */
package com.norravex.login.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norravex.login.presentation.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView LoginLogo;

  @NonNull
  public final TextView Version;

  @NonNull
  public final TextView cantLogin;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextView version;

  /**
   * Only bind calls this, after checking each view is non-null; LoginLogo and Version come from
   * the IDs _loginLogo and _version, separate from the view stored in version.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView LoginLogo,
      @NonNull TextView Version, @NonNull TextView cantLogin, @NonNull Button loginButton,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextInputEditText username,
      @NonNull TextInputLayout usernameLayout, @NonNull TextView version) {
    this.rootView = rootView;
    this.LoginLogo = LoginLogo;
    this.Version = Version;
    this.cantLogin = cantLogin;
    this.loginButton = loginButton;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.progressIndicator = progressIndicator;
    this.username = username;
    this.usernameLayout = usernameLayout;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent shape layout params during
    // inflation while attaching only when asked; with attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a jump: each lookup first stores its ID in id, so a break leaves
    // id set to the view that failed and the code after the block can report it.
    missingId: {
      // Checks run in this fixed order and stop at the first miss; for example, if the layout
      // lacks password_layout but has the five views before it, id holds R.id.password_layout when
      // the break happens.
      id = R.id._loginLogo;
      ImageView LoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (LoginLogo == null) {
        break missingId;
      }

      id = R.id._version;
      TextView Version = ViewBindings.findChildViewById(rootView, id);
      if (Version == null) {
        break missingId;
      }

      id = R.id.cantLogin;
      TextView cantLogin = ViewBindings.findChildViewById(rootView, id);
      if (cantLogin == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_layout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, LoginLogo, Version, cantLogin,
          loginButton, password, passwordLayout, progressIndicator, username, usernameLayout,
          version);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
