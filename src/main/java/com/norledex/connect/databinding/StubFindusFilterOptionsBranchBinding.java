/*
 * Binds a filter-options panel of nine checkboxes, one of them a select-all box, held in a
 * LinearLayout that is the root view. inflate creates the panel and routes it through bind, while
 * bind alone wraps a panel that already exists. bind looks up each checkbox under the root and
 * stops at the first one missing with a NullPointerException naming it, so a returned binding has
 * every field set. filterBranchesLinearLayout is the root itself, the same object getRoot returns.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

public final class StubFindusFilterOptionsBranchBinding implements ViewBinding {
  /**
   * Private. It is exposed through getRoot and also published as filterBranchesLinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox filterBranchesExtendedHours;

  @NonNull
  public final CheckBox filterBranchesFreeParking;

  @NonNull
  public final CheckBox filterBranchesHandicap;

  /**
   * Same object as rootView. The layout's ID sits on the root, so it is taken by cast instead of
   * by lookup.
   */
  @NonNull
  public final LinearLayout filterBranchesLinearLayout;

  @NonNull
  public final CheckBox filterBranchesMortgageAdvisor;

  @NonNull
  public final CheckBox filterBranchesSelectAll;

  @NonNull
  public final CheckBox filterBranchesSundayHours;

  @NonNull
  public final CheckBox filterBranchesTeletype;

  @NonNull
  public final CheckBox filterBranchesWeekendHours;

  @NonNull
  public final CheckBox filterBranchesWheelchair;

  /**
   * Private and reached only from bind, after all nine checkboxes have been found. Each argument
   * is stored in the field of the same name.
   */
  private StubFindusFilterOptionsBranchBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox filterBranchesExtendedHours, @NonNull CheckBox filterBranchesFreeParking,
      @NonNull CheckBox filterBranchesHandicap, @NonNull LinearLayout filterBranchesLinearLayout,
      @NonNull CheckBox filterBranchesMortgageAdvisor, @NonNull CheckBox filterBranchesSelectAll,
      @NonNull CheckBox filterBranchesSundayHours, @NonNull CheckBox filterBranchesTeletype,
      @NonNull CheckBox filterBranchesWeekendHours, @NonNull CheckBox filterBranchesWheelchair) {
    this.rootView = rootView;
    this.filterBranchesExtendedHours = filterBranchesExtendedHours;
    this.filterBranchesFreeParking = filterBranchesFreeParking;
    this.filterBranchesHandicap = filterBranchesHandicap;
    this.filterBranchesLinearLayout = filterBranchesLinearLayout;
    this.filterBranchesMortgageAdvisor = filterBranchesMortgageAdvisor;
    this.filterBranchesSelectAll = filterBranchesSelectAll;
    this.filterBranchesSundayHours = filterBranchesSundayHours;
    this.filterBranchesTeletype = filterBranchesTeletype;
    this.filterBranchesWeekendHours = filterBranchesWeekendHours;
    this.filterBranchesWheelchair = filterBranchesWheelchair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubFindusFilterOptionsBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the panel is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubFindusFilterOptionsBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the inflater is told not to attach, and
    // attachment happens below on request.
    View root = inflater.inflate(R.layout.stub_findus_filter_options_branch, parent, false);
    // A true attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from the branch filter panel layout, with a LinearLayout as its root;
   * any other root type throws ClassCastException.
   */
  @NonNull
  public static StubFindusFilterOptionsBranchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the listed order. For example, if both the Sunday and teletype boxes are
    // missing, id holds the Sunday ID at the break, so only that one is reported and the teletype
    // box is never checked.
    missingId: {
      id = R.id.filter_branches_extended_hours;
      CheckBox filterBranchesExtendedHours = ViewBindings.findChildViewById(rootView, id);
      if (filterBranchesExtendedHours == null) {
        break missingId;
      }

      id = R.id.filter_branches_free_parking;
      CheckBox filterBranchesFreeParking = ViewBindings.findChildViewById(rootView, id);
      if (filterBranchesFreeParking == null) {
        break missingId;
      }

      id = R.id.filter_branches_handicap;
      CheckBox filterBranchesHandicap = ViewBindings.findChildViewById(rootView, id);
      if (filterBranchesHandicap == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break out of the block. If the root has the wrong type,
      // it throws only after the first three checkboxes were found.
      LinearLayout filterBranchesLinearLayout = (LinearLayout) rootView;

      id = R.id.filter_branches_mortgage_advisor;
      CheckBox filterBranchesMortgageAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (filterBranchesMortgageAdvisor == null) {
        break missingId;
      }

      id = R.id.filter_branches_select_all;
      CheckBox filterBranchesSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (filterBranchesSelectAll == null) {
        break missingId;
      }

      id = R.id.filter_branches_sunday_hours;
      CheckBox filterBranchesSundayHours = ViewBindings.findChildViewById(rootView, id);
      if (filterBranchesSundayHours == null) {
        break missingId;
      }

      id = R.id.filter_branches_teletype;
      CheckBox filterBranchesTeletype = ViewBindings.findChildViewById(rootView, id);
      if (filterBranchesTeletype == null) {
        break missingId;
      }

      id = R.id.filter_branches_weekend_hours;
      CheckBox filterBranchesWeekendHours = ViewBindings.findChildViewById(rootView, id);
      if (filterBranchesWeekendHours == null) {
        break missingId;
      }

      id = R.id.filter_branches_wheelchair;
      CheckBox filterBranchesWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (filterBranchesWheelchair == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root appears twice, as rootView and as
      // filterBranchesLinearLayout.
      return new StubFindusFilterOptionsBranchBinding((LinearLayout) rootView,
          filterBranchesExtendedHours, filterBranchesFreeParking, filterBranchesHandicap,
          filterBranchesLinearLayout, filterBranchesMortgageAdvisor, filterBranchesSelectAll,
          filterBranchesSundayHours, filterBranchesTeletype, filterBranchesWeekendHours,
          filterBranchesWheelchair);
    }
    // Resolves the last assigned id, the one whose lookup returned null, into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
