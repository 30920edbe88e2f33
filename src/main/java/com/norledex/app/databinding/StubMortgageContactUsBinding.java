/*
 * Gives typed access to the views of a FrameLayout-rooted layout: a message TextView, a title
 * TextView and a plain View for the phone entry. inflate builds the tree without attaching it,
 * adds it to the parent when asked, then hands it to bind. bind looks up each child by id in turn
 * and either returns a binding holding all three or throws.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubMortgageContactUsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mortgageContactUsMessage;

  @NonNull
  public final View mortgageContactUsPhone;

  @NonNull
  public final TextView mortgageContactUsTitle;

  private StubMortgageContactUsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mortgageContactUsMessage, @NonNull View mortgageContactUsPhone,
      @NonNull TextView mortgageContactUsTitle) {
    this.rootView = rootView;
    this.mortgageContactUsMessage = mortgageContactUsMessage;
    this.mortgageContactUsPhone = mortgageContactUsPhone;
    this.mortgageContactUsTitle = mortgageContactUsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubMortgageContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubMortgageContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, which bind casts to
    // FrameLayout, and attaching is done separately afterward. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.stub_mortgage_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubMortgageContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first view not found, and the later ids are not checked.
    missingId: {
      id = R.id.mortgage_contact_us_message;
      TextView mortgageContactUsMessage = ViewBindings.findChildViewById(rootView, id);
      if (mortgageContactUsMessage == null) {
        break missingId;
      }

      id = R.id.mortgage_contact_us_phone;
      View mortgageContactUsPhone = ViewBindings.findChildViewById(rootView, id);
      if (mortgageContactUsPhone == null) {
        break missingId;
      }

      id = R.id.mortgage_contact_us_title;
      TextView mortgageContactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mortgageContactUsTitle == null) {
        break missingId;
      }

      return new StubMortgageContactUsBinding((FrameLayout) rootView, mortgageContactUsMessage,
          mortgageContactUsPhone, mortgageContactUsTitle);
    }
    // getResourceName gives the package:type/name form, so a missing message view produces a
    // message ending in id/mortgage_contact_us_message that names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
