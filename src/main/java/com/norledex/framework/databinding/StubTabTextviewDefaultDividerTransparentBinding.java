/*
 * Binds the stub_tab_textview_default_divider_transparent layout, expecting a FrameLayout root
 * with a descendant TextView whose id is text. The structure matches the divider binding except
 * for the inflated layout: each inflate overload inflates, optionally attaches, and delegates to
 * bind, which returns a complete binding or throws naming the absent view.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;

public final class StubTabTextviewDefaultDividerTransparentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private StubTabTextviewDefaultDividerTransparentBinding(@NonNull FrameLayout rootView,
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
  public static StubTabTextviewDefaultDividerTransparentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubTabTextviewDefaultDividerTransparentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here because the last argument is false; attachment
    // happens in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_tab_textview_default_divider_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubTabTextviewDefaultDividerTransparentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.text;
      // Resolves the text view under the same id used by the non-transparent divider layout, so
      // code reading the text field works the same with either binding.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting the root requires the layout to begin with a FrameLayout; another root type throws
      // ClassCastException.
      return new StubTabTextviewDefaultDividerTransparentBinding((FrameLayout) rootView, text);
    }
    // id can only be R.id.text at this point, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
