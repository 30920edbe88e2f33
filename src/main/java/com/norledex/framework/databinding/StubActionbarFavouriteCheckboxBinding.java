/*
 * Wraps the stub_actionbar_favourite_checkbox layout, a FrameLayout root containing one CheckBox,
 * and exposes that checkbox as a final field. Inflation always routes through bind, which performs
 * the single id lookup and either returns a fully populated binding or throws, so a binding object
 * never holds a null child.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;

public final class StubActionbarFavouriteCheckboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox defaultIndicatorAccountRow;

  private StubActionbarFavouriteCheckboxBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox defaultIndicatorAccountRow) {
    this.rootView = rootView;
    this.defaultIndicatorAccountRow = defaultIndicatorAccountRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubActionbarFavouriteCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubActionbarFavouriteCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters; adding to parent happens in the next
    // step, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stub_actionbar_favourite_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubActionbarFavouriteCheckboxBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.default_indicator_account_row;
      // Only the default_indicator_account_row id is checked; any other views in the layout are
      // ignored by the binding.
      CheckBox defaultIndicatorAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (defaultIndicatorAccountRow == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new StubActionbarFavouriteCheckboxBinding((FrameLayout) rootView,
          defaultIndicatorAccountRow);
    }
    // Reached only when the checkbox lookup returned null, so id still holds
    // default_indicator_account_row and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
