/*
 * Binds a layout that hosts a Jetpack Compose ComposeView inside a LinearLayout root, so
 * composable content can be set on contextualInsightsComposable once bind has found it by ID. If
 * that view is missing, bind throws a NullPointerException naming the ID. inflate builds the tree
 * and defers to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubContextualInsightsComposeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Host for Compose content; the binding only locates this view and sets no content on it.
   */
  @NonNull
  public final ComposeView contextualInsightsComposable;

  private StubContextualInsightsComposeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView contextualInsightsComposable) {
    this.rootView = rootView;
    this.contextualInsightsComposable = contextualInsightsComposable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubContextualInsightsComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubContextualInsightsComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.stub_contextual_insights_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubContextualInsightsComposeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contextual_insights_composable;
      ComposeView contextualInsightsComposable = ViewBindings.findChildViewById(rootView, id);
      if (contextualInsightsComposable == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new StubContextualInsightsComposeViewBinding((LinearLayout) rootView,
          contextualInsightsComposable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
