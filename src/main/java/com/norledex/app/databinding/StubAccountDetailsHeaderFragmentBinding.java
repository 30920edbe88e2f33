/*
 * Wraps the header stub layout, which exposes no child views. The binding holds only the inflated
 * root, and getRoot returns it as a plain View, so any root view type is accepted.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.app.R;

public final class StubAccountDetailsHeaderFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public static StubAccountDetailsHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubAccountDetailsHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_account_details_header_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private StubAccountDetailsHeaderFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StubAccountDetailsHeaderFragmentBinding bind(@NonNull View rootView) {
    // There are no child lookups and no cast, so this explicit null test is the only check. A null
    // argument throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StubAccountDetailsHeaderFragmentBinding(rootView);
  }
}
