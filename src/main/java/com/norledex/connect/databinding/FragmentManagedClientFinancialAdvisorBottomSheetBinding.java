/*
 * Holds typed references to the views of one inflated bottom-sheet layout, so callers reach each
 * view without looking it up again. Both inflate overloads lead to bind, which finds each child id
 * under the root and builds the instance through the private constructor. Two of the views are
 * optional and all the others are required. The root ConstraintLayout is exposed by getRoot and
 * also by the list field. If any required view is not found, bind throws a NullPointerException
 * naming that resource and never returns a partly filled binding.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

public final class FragmentManagedClientFinancialAdvisorBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ImageView bottomSheetDragBar;

  /**
   * Nullable because bind keeps this lookup without a null check, so a layout without this id
   * still binds and callers must check before use.
   */
  @Nullable
  public final RelativeLayout contactUsDetailsHeaderContainer;

  @NonNull
  public final Button contactUsDetailsOsabBook;

  @NonNull
  public final LinearLayout contactUsDetailsOsabContainer;

  @NonNull
  public final Button contactUsDetailsOsabReview;

  /**
   * Optional in the same way as the header container: looked up but never required, so a null here
   * is normal.
   */
  @Nullable
  public final ImageView contactUsDialogHeaderCloseButton;

  @NonNull
  public final ImageView contactUsFinancialAdvisorAvatar;

  @NonNull
  public final TextView contactUsFinancialAdvisorName;

  @NonNull
  public final TextView contactUsFinancialAdvisorPhone;

  @NonNull
  public final RelativeLayout contactUsFinancialAdvisorProfileComponent;

  @NonNull
  public final TextView contactUsOsabHeader;

  /**
   * Not a child lookup: bind casts the root view itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout list;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private FragmentManagedClientFinancialAdvisorBottomSheetBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView bottomSheetDragBar,
      @Nullable RelativeLayout contactUsDetailsHeaderContainer,
      @NonNull Button contactUsDetailsOsabBook,
      @NonNull LinearLayout contactUsDetailsOsabContainer,
      @NonNull Button contactUsDetailsOsabReview,
      @Nullable ImageView contactUsDialogHeaderCloseButton,
      @NonNull ImageView contactUsFinancialAdvisorAvatar,
      @NonNull TextView contactUsFinancialAdvisorName,
      @NonNull TextView contactUsFinancialAdvisorPhone,
      @NonNull RelativeLayout contactUsFinancialAdvisorProfileComponent,
      @NonNull TextView contactUsOsabHeader, @NonNull ConstraintLayout list) {
    this.rootView = rootView;
    this.bottomSheetDragBar = bottomSheetDragBar;
    this.contactUsDetailsHeaderContainer = contactUsDetailsHeaderContainer;
    this.contactUsDetailsOsabBook = contactUsDetailsOsabBook;
    this.contactUsDetailsOsabContainer = contactUsDetailsOsabContainer;
    this.contactUsDetailsOsabReview = contactUsDetailsOsabReview;
    this.contactUsDialogHeaderCloseButton = contactUsDialogHeaderCloseButton;
    this.contactUsFinancialAdvisorAvatar = contactUsFinancialAdvisorAvatar;
    this.contactUsFinancialAdvisorName = contactUsFinancialAdvisorName;
    this.contactUsFinancialAdvisorPhone = contactUsFinancialAdvisorPhone;
    this.contactUsFinancialAdvisorProfileComponent = contactUsFinancialAdvisorProfileComponent;
    this.contactUsOsabHeader = contactUsOsabHeader;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static FragmentManagedClientFinancialAdvisorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagedClientFinancialAdvisorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params here and the add happens below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_managed_client_financial_advisor_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the root just inflated, so bind sees the whole tree of
    // this layout.
    return bind(root);
  }

  @NonNull
  public static FragmentManagedClientFinancialAdvisorBottomSheetBinding bind(@NonNull View rootView) {
    // Required views break out with their id so the missing one can be reported; optional views may be null.
    int id;
    // The labelled block lets each failed required lookup jump past the return straight to the
    // error path, with id still holding the id that failed.
    missingId: {
      id = R.id.bottom_sheet_drag_bar;
      ImageView bottomSheetDragBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragBar == null) {
        break missingId;
      }

      // Optional lookup with no break: a null result is passed on to the constructor as is.
      id = R.id.contact_us_details_header_container;
      RelativeLayout contactUsDetailsHeaderContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.contact_us_details_osab_book;
      Button contactUsDetailsOsabBook = ViewBindings.findChildViewById(rootView, id);
      if (contactUsDetailsOsabBook == null) {
        break missingId;
      }

      id = R.id.contact_us_details_osab_container;
      LinearLayout contactUsDetailsOsabContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactUsDetailsOsabContainer == null) {
        break missingId;
      }

      id = R.id.contact_us_details_osab_review;
      Button contactUsDetailsOsabReview = ViewBindings.findChildViewById(rootView, id);
      if (contactUsDetailsOsabReview == null) {
        break missingId;
      }

      // Also optional, so no break follows this lookup either.
      id = R.id.contact_us_dialog_header_close_button;
      ImageView contactUsDialogHeaderCloseButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.contact_us_financial_advisor_avatar;
      ImageView contactUsFinancialAdvisorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFinancialAdvisorAvatar == null) {
        break missingId;
      }

      id = R.id.contact_us_financial_advisor_name;
      TextView contactUsFinancialAdvisorName = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFinancialAdvisorName == null) {
        break missingId;
      }

      id = R.id.contact_us_financial_advisor_phone;
      TextView contactUsFinancialAdvisorPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFinancialAdvisorPhone == null) {
        break missingId;
      }

      id = R.id.contact_us_financial_advisor_profile_component;
      RelativeLayout contactUsFinancialAdvisorProfileComponent = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFinancialAdvisorProfileComponent == null) {
        break missingId;
      }

      id = R.id.contact_us_osab_header;
      TextView contactUsOsabHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactUsOsabHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for a root of any
      // other type; list and rootView end up as one object.
      ConstraintLayout list = (ConstraintLayout) rootView;

      return new FragmentManagedClientFinancialAdvisorBottomSheetBinding((ConstraintLayout) rootView,
          bottomSheetDragBar, contactUsDetailsHeaderContainer, contactUsDetailsOsabBook,
          contactUsDetailsOsabContainer, contactUsDetailsOsabReview,
          contactUsDialogHeaderCloseButton, contactUsFinancialAdvisorAvatar,
          contactUsFinancialAdvisorName, contactUsFinancialAdvisorPhone,
          contactUsFinancialAdvisorProfileComponent, contactUsOsabHeader, list);
    }
    // Reached only through a break. For example, if the avatar lookup returns null, id equals
    // R.id.contact_us_financial_advisor_avatar and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
