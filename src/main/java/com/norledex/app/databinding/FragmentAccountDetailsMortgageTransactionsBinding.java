/*
 * Binds the mortgage transactions layout, a FrameLayout root holding a message TextView, a
 * ContentLoadingProgressBar and a RecyclerView, all required. Both inflate overloads end in bind.
 * bind looks the three views up in a fixed order and throws on the first absent one, so a fully
 * built object never holds a null view.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FragmentAccountDetailsMortgageTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAccountDetailsMortgageTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView message, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.message = message;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsMortgageTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent layout params until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsMortgageTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the new root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_account_details_mortgage_transactions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsMortgageTransactionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order only affects the error: if both message and recycler_view are missing,
      // message is reported because it is checked first.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentAccountDetailsMortgageTransactionsBinding((FrameLayout) rootView, message,
          progressBar, recyclerView);
    }
    // id holds the ID of the lookup that broke out; getResourceName gives its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
