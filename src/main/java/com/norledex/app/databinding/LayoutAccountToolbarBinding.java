/*
 * Binds a toolbar layout that is inflated straight into a parent supplied by the caller. It
 * exposes the Toolbar, its RelativeLayout container, a FrameLayout anchor, an icon, and title and
 * subtitle TextViews. inflate adds the layout's views to parent and then binds parent itself, so
 * parent becomes the binding's root. All six child views are required.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountToolbarBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent, which is
   * why it is typed as plain View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final RelativeLayout actionbarContainer;

  @NonNull
  public final FrameLayout appbarAnchor;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutAccountToolbarBinding(@NonNull View rootView, @NonNull Toolbar actionbar,
      @NonNull RelativeLayout actionbarContainer, @NonNull FrameLayout appbarAnchor,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.actionbarContainer = actionbarContainer;
    this.appbarAnchor = appbarAnchor;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the caller's parent rather than a view the layout created, so removing this root
    // from its container removes the whole parent.
    return rootView;
  }

  @NonNull
  public static LayoutAccountToolbarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup searches everything under rootView. After inflate, that includes views parent
    // already had, so IDs must be unique within parent or another view may be found.
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.actionbar_container;
      RelativeLayout actionbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionbarContainer == null) {
        break missingId;
      }

      id = R.id.appbar_anchor;
      FrameLayout appbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (appbarAnchor == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      return new LayoutAccountToolbarBinding(rootView, actionbar, actionbarContainer, appbarAnchor,
          icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAccountToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new views to parent. No
    // parentless overload exists because the result is bound through parent, not through the view
    // inflate returns.
    inflater.inflate(R.layout.layout_account_toolbar, parent);
    // parent, not the return value of inflate, is bound, so the six lookups start from parent and
    // it becomes the root returned by getRoot.
    return bind(parent);
  }
}
