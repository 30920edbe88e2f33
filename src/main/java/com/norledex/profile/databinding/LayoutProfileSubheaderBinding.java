/*
 * Binds the profile subheader layout, a ConstraintLayout whose only required child is the
 * description title text view. Both inflate overloads funnel into bind, which looks that child up
 * by id and throws if it is absent. A returned binding therefore always has a non-null
 * descriptionTitle.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;

@SuppressWarnings("deprecation")
public final class LayoutProfileSubheaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTitle;

  /**
   * Private, so an instance only comes from bind after the title lookup has succeeded.
   */
  private LayoutProfileSubheaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTitle) {
    this.rootView = rootView;
    this.descriptionTitle = descriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects;
    // attaching to the parent is done separately below.
    View root = inflater.inflate(R.layout.layout_profile_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileSubheaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutProfileSubheaderBinding((ConstraintLayout) rootView, descriptionTitle);
    }
    // description_title is the only id checked, so id still holds it here and the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
