/*
 * Binds the activity_systemaccess_verifyme_cancel_registration layout to typed fields for its page
 * container and progress bar. Both inflate overloads end in bind, which looks up each required
 * child by id and builds the immutable holder only when every lookup succeeds. The layout root
 * must be a CoordinatorLayout because bind casts it, and a missing child aborts with a
 * NullPointerException naming the resource.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class ActivitySystemaccessVerifymeCancelRegistrationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final ProgressBar progress;

  private ActivitySystemaccessVerifymeCancelRegistrationBinding(
      @NonNull CoordinatorLayout rootView, @NonNull FrameLayout pageContainer,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.pageContainer = pageContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemaccessVerifymeCancelRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemaccessVerifymeCancelRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, even when the caller asked to attach, so the parent only
    // supplies layout params; the explicit addView below does the attaching, and bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_systemaccess_verifyme_cancel_registration, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemaccessVerifymeCancelRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.page_container;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivitySystemaccessVerifymeCancelRegistrationBinding((CoordinatorLayout) rootView,
          pageContainer, progress);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name,
    // so a missing progress bar yields a message ending in the name of R.id.progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
