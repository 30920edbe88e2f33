/*
 * Binds a FrameLayout-rooted layout that holds one TextView with the id text. inflate creates the
 * tree detached, attaches it when asked, and calls bind. bind either finds the TextView or throws
 * with its resource name.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubTabTextviewDefaultDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private StubTabTextviewDefaultDividerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubTabTextviewDefaultDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubTabTextviewDefaultDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's FrameLayout. Attaching afterward requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.stub_tab_textview_default_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubTabTextviewDefaultDividerBinding bind(@NonNull View rootView) {
    // The TextView is found among the root's children by id. If it is absent, the exception
    // reports the full name of R.id.text.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.text)));
    }

    // The root is cast to FrameLayout, so binding a view of another type throws ClassCastException
    // after the child lookup has succeeded.
    return new StubTabTextviewDefaultDividerBinding((FrameLayout) rootView, text);
  }
}
