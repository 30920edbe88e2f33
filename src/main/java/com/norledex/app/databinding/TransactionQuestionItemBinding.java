/*
 * Inflates or binds a card item layout: a CardView root with header, description and link
 * TextViews, exposed as final fields. Both inflate overloads hand the inflated root to bind. bind
 * looks up description, then header, then linkText, and throws a NullPointerException naming the
 * first id not found.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class TransactionQuestionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView linkText;

  private TransactionQuestionItemBinding(@NonNull CardView rootView,
      @NonNull TextView description, @NonNull TextView header, @NonNull TextView linkText) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the card its layout params but leaves it
    // detached. That lets a caller such as a list adapter add it later. addView below runs only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionQuestionItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order is description, header, linkText, which differs from the layout's likely
      // reading order. With several children missing, the error names description first.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // The CardView cast happens only after all three children are found. A root of another type
      // throws ClassCastException instead of the missing-view error.
      return new TransactionQuestionItemBinding((CardView) rootView, description, header, linkText);
    }
    // id is the last value set before the break. If only linkText is missing, the message names
    // linkText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
