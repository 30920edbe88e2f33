package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

/**
 * A view binding class for the layout resource R.layout.nav_action_external_link_pressed.
 */
@SuppressWarnings("all")
public final class NavActionExternalLinkPressedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required: bind fails unless the layout contains a view with this ID.
   */
  @NonNull
  public final ImageView externalLinkDrawerIcon;

  /**
   * Inflates a new instance of this class from the R.layout.nav_action_external_link_pressed layout
   * resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @return a new instance of this class
   */
  @NonNull
  public static NavActionExternalLinkPressedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the R.layout.nav_action_external_link_pressed layout
   * resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @param parent optional parent ViewGroup that a newly inflated layout will be added to
   * @param attachToParent whether the newly inflated layout should be attached to the parent
   * ViewGroup or not
   * @return a new instance of this class
   */
  @NonNull
  public static NavActionExternalLinkPressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the same bind path serves both attached and unattached callers.
    View root = inflater.inflate(R.layout.nav_action_external_link_pressed, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private NavActionExternalLinkPressedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView externalLinkDrawerIcon) {
    this.rootView = rootView;
    this.externalLinkDrawerIcon = externalLinkDrawerIcon;
  }

  /**
   * Binds the given {@code View} to a new instance of this class.
   *
   * @param rootView the view returned from {@link #getRoot()}, or a view by which to search
   * for children using {@link ViewBindings#findChildViewById}
   * @return a new instance of this class
   * @throws NullPointerException if a required child view is not found
   */
  @NonNull
  public static NavActionExternalLinkPressedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the shared exception path.
    missingId: {
      // id is assigned before the search so the exception can name this view if it is absent.
      id = R.id.external_link_drawer_icon;
      ImageView externalLinkDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkDrawerIcon == null) {
        break missingId;
      }

      // The root cast happens only after the child lookup succeeds, so a missing icon is reported
      // before any ClassCastException.
      return new NavActionExternalLinkPressedBinding((FrameLayout) rootView,
          externalLinkDrawerIcon);
    }
    // Converts the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
