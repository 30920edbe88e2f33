/*
 * Gives callers a typed handle on one subheading view. Both inflate overloads end in bind, which
 * resolves that single child by id and pairs it with the root. A root lacking the child makes bind
 * throw a NullPointerException carrying the child's resource name, so a layout edit that drops or
 * renames that id fails at bind time.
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

/**
 * Binds the subheader_pelnodex_merchant_category layout, a LinearLayout root with one required
 * subheading TextView.
 */
public final class SubheaderPelnodexMerchantCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id card_on_file_merchant_category_subheading, which differs from this field's
   * name. Renaming the id in the layout means changing the lookup in bind.
   */
  @NonNull
  public final TextView pelnoDexMerchantCategorySubheading;

  private SubheaderPelnodexMerchantCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pelnoDexMerchantCategorySubheading) {
    this.rootView = rootView;
    this.pelnoDexMerchantCategorySubheading = pelnoDexMerchantCategorySubheading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubheaderPelnodexMerchantCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubheaderPelnodexMerchantCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.subheader_pelnodex_merchant_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubheaderPelnodexMerchantCategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.card_on_file_merchant_category_subheading;
      TextView pelnoDexMerchantCategorySubheading = ViewBindings.findChildViewById(rootView, id);
      if (pelnoDexMerchantCategorySubheading == null) {
        break missingId;
      }

      // The cast runs only after the child is found. A root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      return new SubheaderPelnodexMerchantCategoryBinding((LinearLayout) rootView,
          pelnoDexMerchantCategorySubheading);
    }
    // With a single lookup, id here is always card_on_file_merchant_category_subheading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
