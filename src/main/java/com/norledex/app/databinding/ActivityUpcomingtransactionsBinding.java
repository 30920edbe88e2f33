/*
 * Wraps the upcoming-transactions screen layout. inflate builds the view tree from
 * R.layout.activity_upcomingtransactions and hands its root to bind, which looks up each child by
 * id and stores what it finds in final fields. Only container is required. The other three
 * children may be absent and then stay null, while a missing container stops binding with a
 * NullPointerException naming its id. getRoot returns the CoordinatorLayout that bind received.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class ActivityUpcomingtransactionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @Nullable
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final View container;

  @Nullable
  public final ButtonBarComponent footer;

  @Nullable
  public final FrameLayout noUpcomingTransactions;

  @NonNull
  public static ActivityUpcomingtransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpcomingtransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the view. Attaching happens separately below, so when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_upcomingtransactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivityUpcomingtransactionsBinding(@NonNull CoordinatorLayout rootView,
      @Nullable RelativeLayout actionbarDescription, @NonNull View container,
      @Nullable ButtonBarComponent footer, @Nullable FrameLayout noUpcomingTransactions) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.container = container;
    this.footer = footer;
    this.noUpcomingTransactions = noUpcomingTransactions;
  }

  @NonNull
  public static ActivityUpcomingtransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // missing view for the message built after the block.
    missingId: {
      // Optional view, may be absent in some layout variants
      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.footer;
      ButtonBarComponent footer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.no_upcoming_transactions;
      FrameLayout noUpcomingTransactions = ViewBindings.findChildViewById(rootView, id);

      // The cast expects the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUpcomingtransactionsBinding((CoordinatorLayout) rootView, actionbarDescription, container, footer, noUpcomingTransactions);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry. A
    // missing container, for example, is reported under its container entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
