/*
 * Holds the fragment_account_details_gic_info view tree: a FrameLayout root whose only exposed
 * child is a ComposeView hosting Compose content. inflate creates the tree and bind resolves that
 * child by id. bind returns a binding when the view is found and throws naming its id when it is
 * not.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FragmentAccountDetailsGicInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null in every instance, because bind throws before construction if the view is absent.
   */
  @NonNull
  public final ComposeView accountDetailsComposableScreen;

  private FragmentAccountDetailsGicInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView accountDetailsComposableScreen) {
    this.rootView = rootView;
    this.accountDetailsComposableScreen = accountDetailsComposableScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsGicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsGicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to addView below; parent, when non-null, still determines
    // layout parameters, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_account_details_gic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsGicInfoBinding bind(@NonNull View rootView) {
    // A missing required view jumps to the error below with its id.
    int id;
    // id is set before the only search, so the error can only name
    // account_details_composable_screen.
    missingId: {
      id = R.id.account_details_composable_screen;
      ComposeView accountDetailsComposableScreen = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsComposableScreen == null) {
        break missingId;
      }

      // Assumes the inflated root is a FrameLayout; any other root type fails this cast.
      return new FragmentAccountDetailsGicInfoBinding((FrameLayout) rootView,
          accountDetailsComposableScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resource name, so the missing view is identified without a
    // debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
