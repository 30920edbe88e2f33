/*
 * Binds a merchant row whose root is a RelativeLayout and whose only required child is a
 * SimpleComponentView. It looks that child up by ID and fails with its resource name when it is
 * absent.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.views.component.SimpleComponentView;

public final class RowComponentMerchantItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the card_on_file_merchant ID, even though the field name differs.
   */
  @NonNull
  public final SimpleComponentView pelnoDexMerchant;

  private RowComponentMerchantItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleComponentView pelnoDexMerchant) {
    this.rootView = rootView;
    this.pelnoDexMerchant = pelnoDexMerchant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches if asked, so bind receives the row root.
    View root = inflater.inflate(R.layout.row_component_merchant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentMerchantItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_on_file_merchant;
      // findChildViewById returns null when the ID is not in the subtree, which leads to the
      // exception below.
      SimpleComponentView pelnoDexMerchant = ViewBindings.findChildViewById(rootView, id);
      if (pelnoDexMerchant == null) {
        break missingId;
      }

      // The cast throws if the root is not a RelativeLayout.
      return new RowComponentMerchantItemBinding((RelativeLayout) rootView, pelnoDexMerchant);
    }
    // id still holds card_on_file_merchant here, the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
