/*
 * Binds the loading-field layout, exposing the action and description icons, divider, row
 * container, progress bar, subtitle and title as non-null fields. Inflating goes through bind,
 * which resolves all seven children in order and passes them to the private constructor. If any
 * child is missing, no binding is built and a NullPointerException names that child's resource id.
 */
package com.norledex.framework.ui.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView descriptionIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public static FieldComponentLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldComponentLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Because addView is called directly
    // when attachToParent is true, that case needs a non-null parent.
    View root = inflater.inflate(R.layout.field_component_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FieldComponentLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView action, @NonNull ImageView descriptionIcon, @NonNull View divider,
      @NonNull LinearLayout layoutRow, @NonNull ProgressBar progressBar,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.descriptionIcon = descriptionIcon;
    this.divider = divider;
    this.layoutRow = layoutRow;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FieldComponentLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that the code after the block knows which view was
    // missing. For example, if layout_row and progressBar are both absent, the order action,
    // description_icon, divider, layout_row, progressBar, subtitle, title means layout_row is
    // reported.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.description_icon;
      ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_row;
      // The row container is looked up by its own id like the leaf views. A layout that drops this
      // wrapper fails binding even if its children are still there.
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a RelativeLayout. Each field passed
      // here has already been checked for null above.
      return new FieldComponentLoadingViewBinding((RelativeLayout) rootView, action, descriptionIcon,
          divider, layoutRow, progressBar, subtitle, title);
    }
    // Only reached through a break, when id holds the missing view's id. The resource name makes
    // the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
