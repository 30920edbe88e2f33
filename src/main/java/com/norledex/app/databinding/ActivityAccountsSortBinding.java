/*
 * Binds the activity_accounts_sort layout's views to typed, non-null fields. inflate builds the
 * layout and passes its root to bind, which requires all three children and throws on the first
 * one missing. getRoot returns the RelativeLayout root.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class ActivityAccountsSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ButtonBarComponent toolbar;

  private ActivityAccountsSortBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarDescription, @NonNull TextView descriptionTitle,
      @NonNull ButtonBarComponent toolbar) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.descriptionTitle = descriptionTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_accounts_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order actionbar_description, description_title, toolbar. If, say, the last
    // two are both missing, the break on description_title leaves id at R.id.description_title, so
    // only that view is named in the exception.
    missingId: {
      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDescription == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ButtonBarComponent toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAccountsSortBinding((RelativeLayout) rootView, actionbarDescription,
          descriptionTitle, toolbar);
    }
    // The resource name is read from rootView's own resources, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
