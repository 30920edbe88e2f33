/*
 * Binds the stub_traveltools_visafx_noresults_currency_search layout, a ScrollView root with one
 * required TextView child under the id title. It can be inflated on its own through inflate, or
 * attached to an existing view through bind, which FragmentTraveltoolsVisafxCurrencySearchBinding
 * calls on its no_results view.
 */
package com.norledex.forex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.forex.R;

public final class StubTraveltoolsVisafxNoresultsCurrencySearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView title;

  private StubTraveltoolsVisafxNoresultsCurrencySearchBinding(@NonNull ScrollView rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubTraveltoolsVisafxNoresultsCurrencySearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubTraveltoolsVisafxNoresultsCurrencySearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_traveltools_visafx_noresults_currency_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubTraveltoolsVisafxNoresultsCurrencySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; its absence leads straight to the throw below.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Because of the cast, whatever view is passed in, including one found by a parent binding,
      // must be a ScrollView.
      return new StubTraveltoolsVisafxNoresultsCurrencySearchBinding((ScrollView) rootView, title);
    }
    // Reached only when title is missing, so id always names title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
