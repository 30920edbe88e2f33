/*
 * Gives typed access to the title, the message and the negative and positive buttons of the
 * fragment_confirmation_two_buttons layout, which is rooted at a LinearLayout. The inflate
 * overloads inflate that layout and pass its root to bind. bind builds the binding only after all
 * four ids resolve, so each field is non-null afterwards.
 */
package com.norledex.android.mobi.banking.databinding;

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

import com.norledex.android.mobi.banking.R;

public final class FragmentConfirmationTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  private FragmentConfirmationTwoButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull Button negative, @NonNull Button positive,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container supplies LayoutParams, so the root's layout_ attributes
    // are not applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root that bind
    // casts. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_confirmation_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationTwoButtonsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that view's id, which the code after the
    // block turns into a resource name for the exception; checks stop at the first missing view.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentConfirmationTwoButtonsBinding((LinearLayout) rootView, message, negative,
          positive, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
