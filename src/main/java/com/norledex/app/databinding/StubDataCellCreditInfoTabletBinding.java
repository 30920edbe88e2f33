/*
 * Holds direct references to the views of the tablet credit-info cell: six value text views, six
 * label text views and six label containers under a RelativeLayout root. The inflate methods turn
 * the layout resource into views and hand the root to bind. bind looks up every required child by
 * id and builds the binding only when all of them are found. A caller uses inflate when creating
 * the cell, or bind when the view already exists, and then reads the final fields without further
 * lookups.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubDataCellCreditInfoTabletBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is private, so callers reach the root only through the ViewBinding
   * interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fifth;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final LinearLayout fifthLabelContainer;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout firstLabelContainer;

  /**
   * Named after the id R.id.forth_label_container used in bind; its spelling differs from the
   * fourth and fourthLabel fields.
   */
  @NonNull
  public final LinearLayout forthLabelContainer;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout secondLabelContainer;

  @NonNull
  public final TextView sixth;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final LinearLayout sixthLabelContainer;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final LinearLayout thirdLabelContainer;

  /**
   * Private, so instances come only from bind, which passes in views it has already found
   * non-null.
   */
  private StubDataCellCreditInfoTabletBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fifth, @NonNull TextView fifthLabel,
      @NonNull LinearLayout fifthLabelContainer, @NonNull TextView first,
      @NonNull TextView firstLabel, @NonNull LinearLayout firstLabelContainer,
      @NonNull LinearLayout forthLabelContainer, @NonNull TextView fourth,
      @NonNull TextView fourthLabel, @NonNull TextView second, @NonNull TextView secondLabel,
      @NonNull LinearLayout secondLabelContainer, @NonNull TextView sixth,
      @NonNull TextView sixthLabel, @NonNull LinearLayout sixthLabelContainer,
      @NonNull TextView third, @NonNull TextView thirdLabel,
      @NonNull LinearLayout thirdLabelContainer) {
    this.rootView = rootView;
    this.fifth = fifth;
    this.fifthLabel = fifthLabel;
    this.fifthLabelContainer = fifthLabelContainer;
    this.first = first;
    this.firstLabel = firstLabel;
    this.firstLabelContainer = firstLabelContainer;
    this.forthLabelContainer = forthLabelContainer;
    this.fourth = fourth;
    this.fourthLabel = fourthLabel;
    this.second = second;
    this.secondLabel = secondLabel;
    this.secondLabelContainer = secondLabelContainer;
    this.sixth = sixth;
    this.sixthLabel = sixthLabel;
    this.sixthLabelContainer = sixthLabelContainer;
    this.third = third;
    this.thirdLabel = thirdLabel;
    this.thirdLabelContainer = thirdLabelContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubDataCellCreditInfoTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout params apply; the caller adds
    // the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubDataCellCreditInfoTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than the parent,
    // which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.stub_data_cell_credit_info_tablet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubDataCellCreditInfoTabletBinding bind(@NonNull View rootView) {
    // Set before each search, so that when a lookup fails the code after the block still knows
    // which id was missing.
    int id;
    // Breaking out of this labeled block is the failure path; only a complete set of views reaches
    // the return at its end. Lookups run in a fixed order, so when several views are absent the
    // first one in that order is reported. For example, if both R.id.first and R.id.third are
    // absent, the error names first.
    missingId: {
      id = R.id.fifth;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // this id.
      TextView fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.fifth_label;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.fifth_label_container;
      LinearLayout fifthLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabelContainer == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.first_label_container;
      LinearLayout firstLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstLabelContainer == null) {
        break missingId;
      }

      id = R.id.forth_label_container;
      LinearLayout forthLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (forthLabelContainer == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fourth_label;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.second_label_container;
      LinearLayout secondLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelContainer == null) {
        break missingId;
      }

      id = R.id.sixth;
      TextView sixth = ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }

      id = R.id.sixth_label;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.sixth_label_container;
      LinearLayout sixthLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabelContainer == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.third_label_container;
      LinearLayout thirdLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabelContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another type fails
      // here with a ClassCastException.
      return new StubDataCellCreditInfoTabletBinding((RelativeLayout) rootView, fifth, fifthLabel,
          fifthLabelContainer, first, firstLabel, firstLabelContainer, forthLabelContainer, fourth,
          fourthLabel, second, secondLabel, secondLabelContainer, sixth, sixthLabel,
          sixthLabelContainer, third, thirdLabel, thirdLabelContainer);
    }
    // Reached only through a break. The missing id is turned into its resource name, so the
    // message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
