/*
 * Binds the heading variant of the ten-style data cell, exposing its LinearLayout root and an
 * optional right-aligned label. Both inflate overloads end in bind. bind never fails when the
 * label is missing but leaves the field null, so any code that reads labelRightAlign must handle
 * null.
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

public final class StubDataCellTenHeading2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; null means the lookup in bind found nothing.
   */
  @Nullable
  public final TextView labelRightAlign;

  private StubDataCellTenHeading2Binding(@NonNull LinearLayout rootView,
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
  public static StubDataCellTenHeading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubDataCellTenHeading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root itself; the addView below
    // then carries out attachToParent.
    View root = inflater.inflate(R.layout.stub_data_cell_ten_heading_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubDataCellTenHeading2Binding bind(@NonNull View rootView) {
    // The label is optional in this layout, so a missing view is allowed.
    TextView labelRightAlign = ViewBindings.findChildViewById(rootView, R.id.label_right_align);
    // A root that is not a LinearLayout fails at this cast with a ClassCastException.
    return new StubDataCellTenHeading2Binding((LinearLayout) rootView, labelRightAlign);
  }
}
