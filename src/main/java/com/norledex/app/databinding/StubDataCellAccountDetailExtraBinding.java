/*
 * Binds a layout of up to seven numbered rows, each with a LinearLayout group, a TextView label
 * and a TextView value, to nullable fields. Unlike the bindings with required views, bind never
 * throws for a missing view: each of the 21 lookups may return null. The root is kept as a plain
 * View with no cast. Callers must null-check any field before use, since any of them may be
 * absent.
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

public final class StubDataCellAccountDetailExtraBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind casts nothing and accepts any root type.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final LinearLayout firstGroup;

  @Nullable
  public final TextView firstLabel;

  @Nullable
  public final LinearLayout secondGroup;

  @Nullable
  public final TextView secondLabel;

  @Nullable
  public final LinearLayout thirdGroup;

  @Nullable
  public final TextView thirdLabel;

  /**
   * Pairs with fourthLabel and fourth; its ID is R.id.forth_group.
   */
  @Nullable
  public final LinearLayout forthGroup;

  @Nullable
  public final TextView fourthLabel;

  @Nullable
  public final LinearLayout fifthGroup;

  @Nullable
  public final TextView fifthLabel;

  @Nullable
  public final LinearLayout sixthGroup;

  @Nullable
  public final TextView sixthLabel;

  @Nullable
  public final LinearLayout seventhGroup;

  @Nullable
  public final TextView seventhLabel;

  /**
   * Value text views, one per row, paired by ordinal with the group and label fields above.
   */
  @Nullable
  public final TextView first;

  @Nullable
  public final TextView second;

  @Nullable
  public final TextView third;

  @Nullable
  public final TextView fourth;

  @Nullable
  public final TextView fifth;

  @Nullable
  public final TextView sixth;

  @Nullable
  public final TextView seventh;

  /**
   * Parameters come in alphabetical order, not field order, and many share one type. bind must
   * therefore pass arguments in exactly this order: swapping first and second, for example, still
   * compiles but binds each row's value to the other's view.
   */
  private StubDataCellAccountDetailExtraBinding(@NonNull View rootView, @Nullable TextView fifth,
      @Nullable LinearLayout fifthGroup, @Nullable TextView fifthLabel, @Nullable TextView first,
      @Nullable LinearLayout firstGroup, @Nullable TextView firstLabel,
      @Nullable LinearLayout forthGroup, @Nullable TextView fourth, @Nullable TextView fourthLabel,
      @Nullable TextView second, @Nullable LinearLayout secondGroup,
      @Nullable TextView secondLabel, @Nullable TextView seventh,
      @Nullable LinearLayout seventhGroup, @Nullable TextView seventhLabel,
      @Nullable TextView sixth, @Nullable LinearLayout sixthGroup, @Nullable TextView sixthLabel,
      @Nullable TextView third, @Nullable LinearLayout thirdGroup, @Nullable TextView thirdLabel) {
    this.rootView = rootView;
    this.fifth = fifth;
    this.fifthGroup = fifthGroup;
    this.fifthLabel = fifthLabel;
    this.first = first;
    this.firstGroup = firstGroup;
    this.firstLabel = firstLabel;
    this.forthGroup = forthGroup;
    this.fourth = fourth;
    this.fourthLabel = fourthLabel;
    this.second = second;
    this.secondGroup = secondGroup;
    this.secondLabel = secondLabel;
    this.seventh = seventh;
    this.seventhGroup = seventhGroup;
    this.seventhLabel = seventhLabel;
    this.sixth = sixth;
    this.sixthGroup = sixthGroup;
    this.sixthLabel = sixthLabel;
    this.third = third;
    this.thirdGroup = thirdGroup;
    this.thirdLabel = thirdLabel;
  }

  /**
   * Returns the root exactly as it was given to bind, whatever its view type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and without parent layout params.
   */
  @NonNull
  public static StubDataCellAccountDetailExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubDataCellAccountDetailExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_data_cell_account_detail_extra, parent, false);
    // A true attachToParent needs a non-null parent for addView; with false, the caller adds the
    // root later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubDataCellAccountDetailExtraBinding bind(@NonNull View rootView) {
    // All views are optional in this layout; missing ones are bound as null.
    TextView fifth = ViewBindings.findChildViewById(rootView, R.id.fifth);

    // No check follows any lookup, so a group can be found while its label or value is null; rows
    // are not all-or-nothing.
    LinearLayout fifthGroup = ViewBindings.findChildViewById(rootView, R.id.fifth_group);

    TextView fifthLabel = ViewBindings.findChildViewById(rootView, R.id.fifth_label);

    TextView first = ViewBindings.findChildViewById(rootView, R.id.first);

    LinearLayout firstGroup = ViewBindings.findChildViewById(rootView, R.id.first_group);

    TextView firstLabel = ViewBindings.findChildViewById(rootView, R.id.first_label);

    LinearLayout forthGroup = ViewBindings.findChildViewById(rootView, R.id.forth_group);

    TextView fourth = ViewBindings.findChildViewById(rootView, R.id.fourth);

    TextView fourthLabel = ViewBindings.findChildViewById(rootView, R.id.fourth_label);

    TextView second = ViewBindings.findChildViewById(rootView, R.id.second);

    LinearLayout secondGroup = ViewBindings.findChildViewById(rootView, R.id.second_group);

    TextView secondLabel = ViewBindings.findChildViewById(rootView, R.id.second_label);

    TextView seventh = ViewBindings.findChildViewById(rootView, R.id.seventh);

    LinearLayout seventhGroup = ViewBindings.findChildViewById(rootView, R.id.seventh_group);

    TextView seventhLabel = ViewBindings.findChildViewById(rootView, R.id.seventh_label);

    TextView sixth = ViewBindings.findChildViewById(rootView, R.id.sixth);

    LinearLayout sixthGroup = ViewBindings.findChildViewById(rootView, R.id.sixth_group);

    TextView sixthLabel = ViewBindings.findChildViewById(rootView, R.id.sixth_label);

    TextView third = ViewBindings.findChildViewById(rootView, R.id.third);

    LinearLayout thirdGroup = ViewBindings.findChildViewById(rootView, R.id.third_group);

    TextView thirdLabel = ViewBindings.findChildViewById(rootView, R.id.third_label);

    // Argument order mirrors the constructor's alphabetical list (fifth, fifthGroup, fifthLabel,
    // first, and so on), not the field declaration order; keep the two in step when adding a row.
    return new StubDataCellAccountDetailExtraBinding(rootView, fifth, fifthGroup, fifthLabel,
        first, firstGroup, firstLabel, forthGroup, fourth, fourthLabel, second, secondGroup,
        secondLabel, seventh, seventhGroup, seventhLabel, sixth, sixthGroup, sixthLabel, third,
        thirdGroup, thirdLabel);
  }
}
