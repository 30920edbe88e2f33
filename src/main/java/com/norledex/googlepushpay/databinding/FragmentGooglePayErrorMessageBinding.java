/*
 * Wraps the inflated error-message layout and holds typed references to its root and its four
 * child views: an action button, an image, a message and a title. Each inflate overload inflates
 * the layout detached, attaches it to the parent only when asked, and then hands the root to bind.
 * bind looks up each required child by id and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.norledex.googlepushpay.databinding;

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

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.googlepushpay.R;

/**
 * Instances are created only through bind, so every non-null field is guaranteed by the lookups
 * there.
 */
public final class FragmentGooglePayErrorMessageBinding implements ViewBinding {
  /**
   * This is what getRoot returns; bind casts the root view to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonComponent action;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private FragmentGooglePayErrorMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonComponent action, @NonNull ImageView image, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGooglePayErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned view is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGooglePayErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so root is the inflated
    // layout and not the parent, which bind needs. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_google_pay_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGooglePayErrorMessageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so that after a break it names the view that was
    // missing.
    int id;
    // A failed lookup breaks out past the return. Lookups run in the order action, image, message,
    // title, so only the first missing view is reported.
    missingId: {
      id = R.id.action;
      PrimaryButtonComponent action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentGooglePayErrorMessageBinding((ConstraintLayout) rootView, action, image,
          message, title);
    }
    // Turns the numeric id into its resource name, so the exception text reads as a name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
