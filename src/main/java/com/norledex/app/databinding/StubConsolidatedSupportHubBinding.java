/*
 * Binds the support-hub layout, whose LinearLayout root also serves as the entry-point card. bind
 * looks up the one DataDisplayRowComponent child by ID and throws a NullPointerException naming
 * that ID if it is missing. Otherwise it stores the root twice, as rootView and as
 * supportHubEntryPointCard. Both inflate overloads build the tree and then defer to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

public final class StubConsolidatedSupportHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataDisplayRowComponent supportHubEntryPoint;

  /**
   * Same object as the root returned by getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout supportHubEntryPointCard;

  private StubConsolidatedSupportHubBinding(@NonNull LinearLayout rootView,
      @NonNull DataDisplayRowComponent supportHubEntryPoint,
      @NonNull LinearLayout supportHubEntryPointCard) {
    this.rootView = rootView;
    this.supportHubEntryPoint = supportHubEntryPoint;
    this.supportHubEntryPointCard = supportHubEntryPointCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubConsolidatedSupportHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubConsolidatedSupportHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView; false leaves adding the view to
    // the caller.
    View root = inflater.inflate(R.layout.stub_consolidated_support_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubConsolidatedSupportHubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.support_hub_entry_point;
      DataDisplayRowComponent supportHubEntryPoint = ViewBindings.findChildViewById(rootView, id);
      if (supportHubEntryPoint == null) {
        break missingId;
      }

      // Taken straight from the root, so only the row needs a null check; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout supportHubEntryPointCard = (LinearLayout) rootView;

      return new StubConsolidatedSupportHubBinding((LinearLayout) rootView, supportHubEntryPoint,
          supportHubEntryPointCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
