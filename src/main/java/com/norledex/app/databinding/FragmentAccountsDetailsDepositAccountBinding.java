/*
 * Binds the fragment_accounts_details_deposit_account layout, keeping its root as a plain View
 * plus nullable references to a card image and a card name. Both inflate overloads hand the
 * inflated root to bind, which performs the two lookups and does not throw when either view is
 * absent.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FragmentAccountsDetailsDepositAccountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final ImageView cardImage;

  @Nullable
  public final TextView cardName;

  private FragmentAccountsDetailsDepositAccountBinding(@NonNull View rootView,
      @Nullable ImageView cardImage, @Nullable TextView cardName) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardName = cardName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsDepositAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsDepositAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_accounts_details_deposit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsDepositAccountBinding bind(@NonNull View rootView) {
    // Both views are optional in this layout, so missing ones stay null.
    ImageView cardImage = ViewBindings.findChildViewById(rootView, R.id.card_image);
    TextView cardName = ViewBindings.findChildViewById(rootView, R.id.card_name);

    return new FragmentAccountsDetailsDepositAccountBinding(rootView, cardImage, cardName);
  }
}
