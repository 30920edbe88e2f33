/*
 * Wraps one inflated branch-list row and keeps direct references to its icons, text views and
 * closure-message container, so callers do not repeat view lookups. A binding comes from inflate,
 * which builds the row layout and passes the new view to bind, or from calling bind on a view
 * already inflated from that layout. bind resolves all eight child views at once and builds a
 * binding only if every one is present, so each public field is non-null in any binding that
 * exists.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

public final class RowFindusBranchlistBranchBinding implements ViewBinding {
  /**
   * Private. Callers reach it through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView branchClosedInfoIcon;

  @NonNull
  public final TextView branchClosedMessage;

  @NonNull
  public final TextView branchListAddress;

  @NonNull
  public final TextView branchListAddressTitle;

  @NonNull
  public final TextView branchListBranchType;

  @NonNull
  public final TextView branchListDistance;

  @NonNull
  public final ImageView branchListItemLogo;

  @NonNull
  public final LinearLayout closureMessageContainer;

  /**
   * Private, so instances come only from bind, and only after bind has found each argument.
   */
  private RowFindusBranchlistBranchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView branchClosedInfoIcon, @NonNull TextView branchClosedMessage,
      @NonNull TextView branchListAddress, @NonNull TextView branchListAddressTitle,
      @NonNull TextView branchListBranchType, @NonNull TextView branchListDistance,
      @NonNull ImageView branchListItemLogo, @NonNull LinearLayout closureMessageContainer) {
    this.rootView = rootView;
    this.branchClosedInfoIcon = branchClosedInfoIcon;
    this.branchClosedMessage = branchClosedMessage;
    this.branchListAddress = branchListAddress;
    this.branchListAddressTitle = branchListAddressTitle;
    this.branchListBranchType = branchListBranchType;
    this.branchListDistance = branchListDistance;
    this.branchListItemLogo = branchListItemLogo;
    this.closureMessageContainer = closureMessageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFindusBranchlistBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFindusBranchlistBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is refused here. The inflater can still build layout
    // parameters for the root from the parent, and attaching, when asked, is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.row_findus_branchlist_branch, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view inflated from the branch row layout. The root must be a RelativeLayout, or the
   * cast at construction throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static RowFindusBranchlistBranchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break skips the return and lands on the throw, with id still holding the ID whose lookup
    // just returned null. For example, if only the address view is absent, the icon and message
    // are found, id is then set to the address ID, and that name is reported.
    missingId: {
      id = R.id.branch_closed_info_icon;
      ImageView branchClosedInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (branchClosedInfoIcon == null) {
        break missingId;
      }

      id = R.id.branch_closed_message;
      TextView branchClosedMessage = ViewBindings.findChildViewById(rootView, id);
      if (branchClosedMessage == null) {
        break missingId;
      }

      id = R.id.branch_list_address;
      TextView branchListAddress = ViewBindings.findChildViewById(rootView, id);
      if (branchListAddress == null) {
        break missingId;
      }

      id = R.id.branch_list_address_title;
      TextView branchListAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (branchListAddressTitle == null) {
        break missingId;
      }

      id = R.id.branch_list_branch_type;
      TextView branchListBranchType = ViewBindings.findChildViewById(rootView, id);
      if (branchListBranchType == null) {
        break missingId;
      }

      id = R.id.branch_list_distance;
      TextView branchListDistance = ViewBindings.findChildViewById(rootView, id);
      if (branchListDistance == null) {
        break missingId;
      }

      id = R.id.branch_list_item_logo;
      ImageView branchListItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (branchListItemLogo == null) {
        break missingId;
      }

      id = R.id.closure_message_container;
      LinearLayout closureMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (closureMessageContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast rather than looked up
      // because it is the view passed in.
      return new RowFindusBranchlistBranchBinding((RelativeLayout) rootView, branchClosedInfoIcon,
          branchClosedMessage, branchListAddress, branchListAddressTitle, branchListBranchType,
          branchListDistance, branchListItemLogo, closureMessageContainer);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
