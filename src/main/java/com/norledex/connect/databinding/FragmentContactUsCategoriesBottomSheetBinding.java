/*
 * Binds the views of the contact-us category bottom sheet layout to typed fields. inflate builds
 * the tree and passes it to bind, which finds each child by id under the ConstraintLayout root.
 * The header and the recycler view are required, and a missing one throws with its resource name.
 * The drag bar may be null.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

public final class FragmentContactUsCategoriesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ImageView bottomSheetDragBar;

  @NonNull
  public final TextView contactUsCategoryBottomSheetHeader;

  @NonNull
  public final RecyclerView contactUsCategoryBottomSheetRecyclerView;

  /**
   * The same view as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout list;

  private FragmentContactUsCategoriesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageView bottomSheetDragBar,
      @NonNull TextView contactUsCategoryBottomSheetHeader,
      @NonNull RecyclerView contactUsCategoryBottomSheetRecyclerView,
      @NonNull ConstraintLayout list) {
    this.rootView = rootView;
    this.bottomSheetDragBar = bottomSheetDragBar;
    this.contactUsCategoryBottomSheetHeader = contactUsCategoryBottomSheetHeader;
    this.contactUsCategoryBottomSheetRecyclerView = contactUsCategoryBottomSheetRecyclerView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsCategoriesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsCategoriesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_us_categories_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsCategoriesBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The drag bar result is not checked, so layouts without it bind with a null field.
      id = R.id.bottom_sheet_drag_bar;
      ImageView bottomSheetDragBar = ViewBindings.findChildViewById(rootView, id);

      // Each required lookup writes id before its check, so a failure leaves the missing view's id
      // in place for the message below.
      id = R.id.contact_us_category_bottom_sheet_header;
      TextView contactUsCategoryBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCategoryBottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.contact_us_category_bottom_sheet_recycler_view;
      RecyclerView contactUsCategoryBottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCategoryBottomSheetRecyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout list = (ConstraintLayout) rootView;

      return new FragmentContactUsCategoriesBottomSheetBinding((ConstraintLayout) rootView,
          bottomSheetDragBar, contactUsCategoryBottomSheetHeader,
          contactUsCategoryBottomSheetRecyclerView, list);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example ending in
    // contact_us_category_bottom_sheet_header when the header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
