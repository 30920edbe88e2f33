/*
 * Plain view binding for a saved-card row. inflate builds the row layout and hands it to bind,
 * which looks up the card number container, card number text, nickname text and remove-card
 * indicator under the root and wraps them with the root LinearLayout. Lookups stop at the first
 * missing view and fail with an exception that names its resource, so a returned binding always
 * has every field set.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.welcome.R;

public final class RowSavedCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardNumberContainer;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView removeCardIndicator;

  private RowSavedCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardNumberContainer, @NonNull TextView cardNumberText,
      @NonNull TextView nicknameText, @NonNull ImageView removeCardIndicator) {
    this.rootView = rootView;
    this.cardNumberContainer = cardNumberContainer;
    this.cardNumberText = cardNumberText;
    this.nicknameText = nicknameText;
    this.removeCardIndicator = removeCardIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView still applies the parent's layout
    // params but returns the row itself rather than the parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSavedCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id, so the
    // code after the block reports exactly that view.
    missingId: {
      id = R.id.card_number_container;
      RelativeLayout cardNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberContainer == null) {
        break missingId;
      }

      id = R.id.card_number_text;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.remove_card_indicator;
      ImageView removeCardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (removeCardIndicator == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a root of any other type fails this cast.
      return new RowSavedCardBinding((LinearLayout) rootView, cardNumberContainer, cardNumberText,
          nicknameText, removeCardIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
