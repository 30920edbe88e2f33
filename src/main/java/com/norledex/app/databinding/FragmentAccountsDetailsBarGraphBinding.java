/*
 * Binds the bar-graph pager layout, whose RelativeLayout root holds a nested pager group, two
 * triangle ImageViews and a background view. bind checks each required child in order and wraps
 * the pager group in its own binding. It reuses the root as the container field, so the object
 * exposes the same RelativeLayout twice. Inflation always ends in bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FragmentAccountsDetailsBarGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the pager_group view, not the raw view.
   */
  @NonNull
  public final StubBarGraphBinding pagerGroup;

  @NonNull
  public final ImageView pagerTriangleRight;

  @NonNull
  public final ImageView pagerTriangleTop;

  @NonNull
  public final View viewPagerBackground;

  /**
   * The same object that getRoot returns; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout viewPagerContainer;

  private FragmentAccountsDetailsBarGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull StubBarGraphBinding pagerGroup, @NonNull ImageView pagerTriangleRight,
      @NonNull ImageView pagerTriangleTop, @NonNull View viewPagerBackground,
      @NonNull RelativeLayout viewPagerContainer) {
    this.rootView = rootView;
    this.pagerGroup = pagerGroup;
    this.pagerTriangleRight = pagerTriangleRight;
    this.pagerTriangleTop = pagerTriangleTop;
    this.viewPagerBackground = viewPagerBackground;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsBarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_accounts_details_bar_graph, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsBarGraphBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pager_group;
      View pagerGroup = ViewBindings.findChildViewById(rootView, id);
      if (pagerGroup == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a found view; the result is
      // stored in place of the view.
      StubBarGraphBinding binding_pagerGroup = StubBarGraphBinding.bind(pagerGroup);

      id = R.id.pager_triangle_right;
      ImageView pagerTriangleRight = ViewBindings.findChildViewById(rootView, id);
      if (pagerTriangleRight == null) {
        break missingId;
      }

      id = R.id.pager_triangle_top;
      ImageView pagerTriangleTop = ViewBindings.findChildViewById(rootView, id);
      if (pagerTriangleTop == null) {
        break missingId;
      }

      id = R.id.view_pager_background;
      View viewPagerBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBackground == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root, so this step can never break out.
      RelativeLayout viewPagerContainer = (RelativeLayout) rootView;

      // The cast repeats the one above, so both fields refer to one view.
      return new FragmentAccountsDetailsBarGraphBinding((RelativeLayout) rootView, binding_pagerGroup,
          pagerTriangleRight, pagerTriangleTop, viewPagerBackground, viewPagerContainer);
    }
    // For example, if pager_group and pager_triangle_right exist but pager_triangle_top does not,
    // id holds pager_triangle_top's ID at the break and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
