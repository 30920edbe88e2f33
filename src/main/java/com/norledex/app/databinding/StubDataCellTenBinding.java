/*
 * Binds the ten-style data cell layout, whose LinearLayout root may or may not contain a
 * right-aligned label. inflate builds the views and passes the root to bind, which records the
 * label if one is present. Callers must check labelRightAlign for null before using it.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubDataCellTenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when bind found no child with R.id.label_right_align.
   */
  @Nullable
  public final TextView labelRightAlign;

  private StubDataCellTenBinding(@NonNull LinearLayout rootView,
      @Nullable TextView labelRightAlign) {
    this.rootView = rootView;
    this.labelRightAlign = labelRightAlign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubDataCellTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubDataCellTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, comes back; passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.stub_data_cell_ten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubDataCellTenBinding bind(@NonNull View rootView) {
    // The label is optional in this layout, so a missing view is allowed.
    TextView labelRightAlign = ViewBindings.findChildViewById(rootView, R.id.label_right_align);
    // The only check here is the cast, which fails if the root is not a LinearLayout.
    return new StubDataCellTenBinding((LinearLayout) rootView, labelRightAlign);
  }
}
