/*
 * Binds the account sort row and looks up each child view by ID. A missing required view fails
 * fast, while two views may be absent. The inflate overloads call bind, which uses a labeled
 * block: any required lookup that returns null breaks out. The id variable then still holds the ID
 * that failed, which names the missing view in the exception.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class RowAccountsSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout accountGroupHeadingLayout;

  @NonNull
  public final TextView accountGroupName;

  /**
   * Nullable because bind does not require a balance view in the inflated layout.
   */
  @Nullable
  public final TextView balance;

  /**
   * Also optional, so it is null when the layout has no such view.
   */
  @Nullable
  public final TextView cadAccounts;

  @NonNull
  public final TextView countAccounts;

  @NonNull
  public final ImageView dragButton;

  private RowAccountsSortBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout accountGroupHeadingLayout, @NonNull TextView accountGroupName,
      @Nullable TextView balance, @Nullable TextView cadAccounts,
      @NonNull TextView countAccounts, @NonNull ImageView dragButton) {
    this.rootView = rootView;
    this.accountGroupHeadingLayout = accountGroupHeadingLayout;
    this.accountGroupName = accountGroupName;
    this.balance = balance;
    this.cadAccounts = cadAccounts;
    this.countAccounts = countAccounts;
    this.dragButton = dragButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.row_accounts_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountsSortBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.account_group_heading_layout;
      // findChildViewById searches the root's subtree and returns null when nothing has that ID.
      RelativeLayout accountGroupHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountGroupHeadingLayout == null) {
        break missingId;
      }

      id = R.id.account_group_name;
      TextView accountGroupName = ViewBindings.findChildViewById(rootView, id);
      if (accountGroupName == null) {
        break missingId;
      }

      id = R.id.balance;
      // No null check: a missing balance view leaves the field null instead of failing.
      TextView balance = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cad_accounts;
      // Also optional, so no break follows this lookup.
      TextView cadAccounts = ViewBindings.findChildViewById(rootView, id);

      id = R.id.count_accounts;
      TextView countAccounts = ViewBindings.findChildViewById(rootView, id);
      if (countAccounts == null) {
        break missingId;
      }

      id = R.id.drag_button;
      ImageView dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      // Reached only once all four required views are found. The cast throws if the root is not a
      // FrameLayout.
      return new RowAccountsSortBinding((FrameLayout) rootView, accountGroupHeadingLayout,
          accountGroupName, balance, cadAccounts, countAccounts, dragButton);
    }
    // The resource name turns the numeric ID into readable text for the message. For example, a
    // missing drag button reports the drag_button ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
