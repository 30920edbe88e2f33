/*
 * Binds a contact-us category row whose root is a LinearLayout holding a required text view and an
 * optional divider. inflate creates the row and passes it to bind. bind accepts a missing divider
 * as null but throws with the resource name when the text view is absent.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

public final class FragmentContactUsCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final View divider;

  @NonNull
  public final TextView listCategoryContactUs;

  private FragmentContactUsCategoryListBinding(@NonNull LinearLayout rootView,
      @Nullable View divider, @NonNull TextView listCategoryContactUs) {
    this.rootView = rootView;
    this.divider = divider;
    this.listCategoryContactUs = listCategoryContactUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first, so bind always receives the row's own root even when that root is
    // then added to parent.
    View root = inflater.inflate(R.layout.fragment_contact_us_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsCategoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.divider;
      // Not checked for null, so the divider may be missing.
      View divider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.list_category_contact_us;
      TextView listCategoryContactUs = ViewBindings.findChildViewById(rootView, id);
      if (listCategoryContactUs == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a LinearLayout.
      return new FragmentContactUsCategoryListBinding((LinearLayout) rootView, divider,
          listCategoryContactUs);
    }
    // Only list_category_contact_us can be reported here, since it is the sole required lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
