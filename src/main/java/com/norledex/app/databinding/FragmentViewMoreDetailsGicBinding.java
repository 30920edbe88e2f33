/*
 * Binds the GIC more-details layout, a CoordinatorLayout holding an AppBarLayout and a
 * ComposeView, to two required fields. inflate creates the view tree and passes it to bind. bind
 * looks up appBarLayout first and more_details_composable_screen second, returning a binding only
 * when both exist and otherwise throwing with the missing id's name.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentViewMoreDetailsGicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Being a ComposeView, this field takes its content through Compose rather than through child
   * views declared in the layout.
   */
  @NonNull
  public final ComposeView moreDetailsComposableScreen;

  private FragmentViewMoreDetailsGicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ComposeView moreDetailsComposableScreen) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.moreDetailsComposableScreen = moreDetailsComposableScreen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewMoreDetailsGicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewMoreDetailsGicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind casts the layout's own CoordinatorLayout. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_view_more_details_gic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewMoreDetailsGicBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the message names appBarLayout, because lookup stops at the first
    // failure.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.more_details_composable_screen;
      ComposeView moreDetailsComposableScreen = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsComposableScreen == null) {
        break missingId;
      }

      return new FragmentViewMoreDetailsGicBinding((CoordinatorLayout) rootView, appBarLayout,
          moreDetailsComposableScreen);
    }
    // The id left by the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
