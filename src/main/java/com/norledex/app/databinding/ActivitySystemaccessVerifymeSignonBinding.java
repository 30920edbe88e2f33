/*
 * Binds the activity_systemaccess_verifyme_signon layout to typed fields for a background image, a
 * bottom constraint container, a scroll view, a sign-on frame, a cancel text view and the root
 * itself. Both inflate overloads end in bind, which looks up five children by id in a fixed order
 * and stops at the first one missing, naming it in a NullPointerException. The signOnViewContainer
 * field needs no lookup because it is the root, so the layout root must be a CoordinatorLayout for
 * both casts in bind to succeed.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class ActivitySystemaccessVerifymeSignonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final FrameLayout signOnContainer;

  /**
   * Same instance as rootView; getRoot() and this field return the same view.
   */
  @NonNull
  public final CoordinatorLayout signOnViewContainer;

  @NonNull
  public final TextView verifymeCancelSignon;

  private ActivitySystemaccessVerifymeSignonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ConstraintLayout bottomContainer,
      @NonNull ScrollView scrollview, @NonNull FrameLayout signOnContainer,
      @NonNull CoordinatorLayout signOnViewContainer, @NonNull TextView verifymeCancelSignon) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.bottomContainer = bottomContainer;
    this.scrollview = scrollview;
    this.signOnContainer = signOnContainer;
    this.signOnViewContainer = signOnViewContainer;
    this.verifymeCancelSignon = verifymeCancelSignon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemaccessVerifymeSignonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemaccessVerifymeSignonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even if attaching is wanted, so the parent only supplies layout params and
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_systemaccess_verifyme_signon, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemaccessVerifymeSignonBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that could not be found.
    int id;
    missingId: {
      // Lookups run in declaration order, so the first absent view decides the error: if
      // background_image_view and scrollview are both missing, the message names
      // background_image_view.
      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sign_on_container;
      FrameLayout signOnContainer = ViewBindings.findChildViewById(rootView, id);
      if (signOnContainer == null) {
        break missingId;
      }

      // Taken directly from the root rather than searched for, so it cannot be missing and id is
      // left unchanged; ClassCastException results if the root is not a CoordinatorLayout.
      CoordinatorLayout signOnViewContainer = (CoordinatorLayout) rootView;

      id = R.id.verifyme_cancel_signon;
      TextView verifymeCancelSignon = ViewBindings.findChildViewById(rootView, id);
      if (verifymeCancelSignon == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as signOnViewContainer.
      return new ActivitySystemaccessVerifymeSignonBinding((CoordinatorLayout) rootView,
          backgroundImageView, bottomContainer, scrollview, signOnContainer, signOnViewContainer,
          verifymeCancelSignon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
