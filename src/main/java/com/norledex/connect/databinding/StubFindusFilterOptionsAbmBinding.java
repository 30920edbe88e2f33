/*
 * Binds a filter-options panel of six checkboxes, one of them a select-all box, held in a
 * LinearLayout that is the root view. inflate builds the panel layout and passes it to bind, and
 * bind can also wrap a panel that already exists. Every checkbox must be found or bind throws, so
 * each public field of a returned binding is non-null. filterAbmLinearLayout and getRoot return
 * the same root object.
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

public final class StubFindusFilterOptionsAbmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox filterAbmAudioAccess;

  @NonNull
  public final CheckBox filterAbmDeposit;

  @NonNull
  public final CheckBox filterAbmDriveThru;

  /**
   * Same object as rootView. The layout's ID sits on the root, so it is not looked up as a child.
   */
  @NonNull
  public final LinearLayout filterAbmLinearLayout;

  @NonNull
  public final CheckBox filterAbmSelectAll;

  @NonNull
  public final CheckBox filterAbmWheelchair;

  @NonNull
  public final CheckBox filterAbmWithdrawUS;

  /**
   * Private, and called only from bind once all six checkboxes have been found. The arguments map
   * one to one onto the fields.
   */
  private StubFindusFilterOptionsAbmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox filterAbmAudioAccess, @NonNull CheckBox filterAbmDeposit,
      @NonNull CheckBox filterAbmDriveThru, @NonNull LinearLayout filterAbmLinearLayout,
      @NonNull CheckBox filterAbmSelectAll, @NonNull CheckBox filterAbmWheelchair,
      @NonNull CheckBox filterAbmWithdrawUS) {
    this.rootView = rootView;
    this.filterAbmAudioAccess = filterAbmAudioAccess;
    this.filterAbmDeposit = filterAbmDeposit;
    this.filterAbmDriveThru = filterAbmDriveThru;
    this.filterAbmLinearLayout = filterAbmLinearLayout;
    this.filterAbmSelectAll = filterAbmSelectAll;
    this.filterAbmWheelchair = filterAbmWheelchair;
    this.filterAbmWithdrawUS = filterAbmWithdrawUS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubFindusFilterOptionsAbmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the panel detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubFindusFilterOptionsAbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the panel to it is done explicitly
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.stub_findus_filter_options_abm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from the ABM filter panel layout, with a LinearLayout as its root.
   */
  @NonNull
  public static StubFindusFilterOptionsAbmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Six checkbox lookups guard the block. The root cast placed among them cannot break out, so
    // only a missing checkbox leads to the throw.
    missingId: {
      id = R.id.filter_abm_audio_access;
      CheckBox filterAbmAudioAccess = ViewBindings.findChildViewById(rootView, id);
      if (filterAbmAudioAccess == null) {
        break missingId;
      }

      id = R.id.filter_abm_deposit;
      CheckBox filterAbmDeposit = ViewBindings.findChildViewById(rootView, id);
      if (filterAbmDeposit == null) {
        break missingId;
      }

      id = R.id.filter_abm_drive_thru;
      CheckBox filterAbmDriveThru = ViewBindings.findChildViewById(rootView, id);
      if (filterAbmDriveThru == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this throws ClassCastException, but only after the
      // first three lookups have passed. A missing checkbox among those three is reported first.
      LinearLayout filterAbmLinearLayout = (LinearLayout) rootView;

      id = R.id.filter_abm_select_all;
      CheckBox filterAbmSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAbmSelectAll == null) {
        break missingId;
      }

      id = R.id.filter_abm_wheelchair;
      CheckBox filterAbmWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (filterAbmWheelchair == null) {
        break missingId;
      }

      id = R.id.filter_abm_withdraw_US;
      CheckBox filterAbmWithdrawUS = ViewBindings.findChildViewById(rootView, id);
      if (filterAbmWithdrawUS == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as filterAbmLinearLayout.
      return new StubFindusFilterOptionsAbmBinding((LinearLayout) rootView, filterAbmAudioAccess,
          filterAbmDeposit, filterAbmDriveThru, filterAbmLinearLayout, filterAbmSelectAll,
          filterAbmWheelchair, filterAbmWithdrawUS);
    }
    // id still holds the ID of the first lookup that failed, which is turned into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
