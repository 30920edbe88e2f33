/*
 * Holds the fragment_account_details_gic_certificates view tree, whose FrameLayout root contains a
 * single ComposeView for the screen's Compose content. inflate builds the tree and passes it to
 * bind, which finds that one child by id. A binding therefore exists only if the ComposeView is
 * present.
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

public final class FragmentAccountDetailsGicCertificatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding only keeps this reference; whatever content the view shows is set by its callers.
   */
  @NonNull
  public final ComposeView accountDetailsComposableScreen;

  private FragmentAccountDetailsGicCertificatesBinding(@NonNull FrameLayout rootView,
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
  public static FragmentAccountDetailsGicCertificatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsGicCertificatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, leaving that to the addView below, while a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_account_details_gic_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsGicCertificatesBinding bind(@NonNull View rootView) {
    // A missing required view jumps to the error below with its id.
    int id;
    // With a single lookup, a break here always reports account_details_composable_screen.
    missingId: {
      id = R.id.account_details_composable_screen;
      ComposeView accountDetailsComposableScreen = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsComposableScreen == null) {
        break missingId;
      }

      // The cast requires the tree's root itself to be a FrameLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentAccountDetailsGicCertificatesBinding((FrameLayout) rootView,
          accountDetailsComposableScreen);
    }
    // getResourceName expands the id into its full resource name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
