/*
 * Wraps the holder_inverse_padding layout, whose root has no child views bound, so the binding
 * only holds the root. inflate produces the root and passes it to bind, which rejects null and
 * keeps any View type without a cast.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.app.R;

public final class HolderInversePaddingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HolderInversePaddingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInversePaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInversePaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true, addView runs on parent, which
    // then must be non-null.
    View root = inflater.inflate(R.layout.holder_inverse_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInversePaddingBinding bind(@NonNull View rootView) {
    // There are no child lookups, so a null root is the only case bind rejects, and it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderInversePaddingBinding(rootView);
  }
}
