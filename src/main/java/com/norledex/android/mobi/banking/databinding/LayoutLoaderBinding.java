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
 * A view binding class for the layout resource R.layout.layout_loader.
 */
@SuppressWarnings("all")
public final class LayoutLoaderBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root element must stay a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final FrameLayout loaderContainer;

  /**
   * Inflates a new instance of this class from the R.layout.layout_loader layout resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @return a new instance of this class
   */
  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the R.layout.layout_loader layout resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @param parent optional parent ViewGroup that a newly inflated layout will be added to
   * @param attachToParent whether the newly inflated layout should be attached to the parent
   * ViewGroup or not
   * @return a new instance of this class
   */
  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind independent of whether the caller attaches the view.
    View root = inflater.inflate(R.layout.layout_loader, parent, false);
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

  private LayoutLoaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView loader,
      @NonNull FrameLayout loaderContainer) {
    this.rootView = rootView;
    this.loader = loader;
    this.loaderContainer = loaderContainer;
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
  public static LayoutLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Only the loader image is searched for; the container needs no lookup.
    missingId: {
      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The container is the root view itself, so loaderContainer and getRoot() return the same
      // object.
      FrameLayout loaderContainer = (FrameLayout) rootView;

      return new LayoutLoaderBinding((FrameLayout) rootView, loader, loaderContainer);
    }
    // Names the missing loader ID in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
