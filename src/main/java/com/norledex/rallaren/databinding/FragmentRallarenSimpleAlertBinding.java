/*
 * Holds direct references to the views of the simple alert layout, found by id once in bind;
 * message and title are required, while the divider, both buttons and the toolbar may be null.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.rallaren.R;
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class FragmentRallarenSimpleAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final View divider;

  @NonNull
  public final TextView message;

  @Nullable
  public final Button negative;

  @Nullable
  public final Button positive;

  @NonNull
  public final TextView title;

  @Nullable
  public final ButtonBarComponent toolbar;

  private FragmentRallarenSimpleAlertBinding(@NonNull LinearLayout rootView,
      @Nullable View divider, @NonNull TextView message, @Nullable Button negative,
      @Nullable Button positive, @NonNull TextView title, @Nullable ButtonBarComponent toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-built layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentRallarenSimpleAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRallarenSimpleAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root; attaching is then done by addView only when asked.
    View root = inflater.inflate(R.layout.fragment_rallaren_simple_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id under rootView, and id always holds the last id tried, so when a
   * required view is missing the labeled block is left and that id's resource name goes into the
   * NullPointerException.
   */
  @NonNull
  public static FragmentRallarenSimpleAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ButtonBarComponent toolbar = ViewBindings.findChildViewById(rootView, id);

      // The root is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException.
      return new FragmentRallarenSimpleAlertBinding((LinearLayout) rootView, divider, message,
          negative, positive, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
