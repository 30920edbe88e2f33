/*
 * Binds the sign-on box layout, a RelativeLayout with a divider, forgot-password, login,
 * use-fingerprint and use-password buttons, plus a FrameLayout container for a login fragment.
 * inflate creates the tree detached, attaches it on request, and hands it to bind. bind looks up
 * the six children by id and reuses the root itself as signonBoxLayout. It either returns a
 * binding holding all seven views or throws naming the first missing id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubSystemaccessSignonLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View rather than a subclass, so only View methods are available on it through this
   * binding.
   */
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final Button forgotPassword;

  @NonNull
  public final FrameLayout fragmentLoginContainer;

  @NonNull
  public final Button login;

  @NonNull
  public final RelativeLayout signonBoxLayout;

  @NonNull
  public final Button useFingerprint;

  @NonNull
  public final Button usePassword;

  private StubSystemaccessSignonLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull View buttonDivider, @NonNull Button forgotPassword,
      @NonNull FrameLayout fragmentLoginContainer, @NonNull Button login,
      @NonNull RelativeLayout signonBoxLayout, @NonNull Button useFingerprint,
      @NonNull Button usePassword) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.forgotPassword = forgotPassword;
    this.fragmentLoginContainer = fragmentLoginContainer;
    this.login = login;
    this.signonBoxLayout = signonBoxLayout;
    this.useFingerprint = useFingerprint;
    this.usePassword = usePassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubSystemaccessSignonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubSystemaccessSignonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the RelativeLayout that bind casts. Asking for
    // attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.stub_systemaccess_signon_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubSystemaccessSignonLoginBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order button_divider, forgot_password, fragment_login_container,
    // login, useFingerprint, usePassword. id is updated before each search, so a break reports the
    // first one absent.
    missingId: {
      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      Button forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.fragment_login_container;
      FrameLayout fragmentLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginContainer == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // The root view itself is the sign-on box layout.
      RelativeLayout signonBoxLayout = (RelativeLayout) rootView;

      // The last two ids are camel-cased in the layout, unlike the snake-case ids above, and must
      // be looked up with exactly these names.
      id = R.id.useFingerprint;
      Button useFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (useFingerprint == null) {
        break missingId;
      }

      id = R.id.usePassword;
      Button usePassword = ViewBindings.findChildViewById(rootView, id);
      if (usePassword == null) {
        break missingId;
      }

      // The root appears twice in the result, once as rootView returned by getRoot and once as
      // signonBoxLayout, and both refer to the same object.
      return new StubSystemaccessSignonLoginBinding((RelativeLayout) rootView, buttonDivider,
          forgotPassword, fragmentLoginContainer, login, signonBoxLayout, useFingerprint,
          usePassword);
    }
    // For example, if only usePassword is missing, every earlier lookup succeeds, id ends as
    // R.id.usePassword, and the message ends in id/usePassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
