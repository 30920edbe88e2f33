/*
 * Binds the stub_loading_progress layout, a RelativeLayout root holding a progress bar and a
 * loading text view. The root itself is also exposed as stubLoadingLayout. inflate creates the
 * tree and calls bind. bind searches only for the two children and throws with the resource name
 * of the first one missing.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class StubLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RelativeLayout stubLoadingLayout;

  @NonNull
  public static StubLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation but is joined only through addView when
    // attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.stub_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private StubLoadingProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loader, @NonNull TextView loadingText,
      @NonNull RelativeLayout stubLoadingLayout) {
    this.rootView = rootView;
    this.loader = loader;
    this.loadingText = loadingText;
    this.stubLoadingLayout = stubLoadingLayout;
  }

  @NonNull
  public static StubLoadingProgressBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // loader is resolved before loading_text, so if both are missing the error names R.id.loader.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root itself serves as stubLoadingLayout, so there is no lookup for it and it can never
      // be reported missing. A root that is not a RelativeLayout throws ClassCastException here
      // rather than the missing-view exception.
      RelativeLayout stubLoadingLayout = (RelativeLayout) rootView;

      // rootView and stubLoadingLayout end up referring to the same object, so getRoot and the
      // public field return the same view.
      return new StubLoadingProgressBinding((RelativeLayout) rootView, loader, loadingText,
          stubLoadingLayout);
    }
    // The int ID is turned into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
