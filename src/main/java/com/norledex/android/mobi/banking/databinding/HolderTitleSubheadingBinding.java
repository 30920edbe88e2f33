package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

/**
 * A view binding class for the layout resource R.layout.holder_title_subheading.
 */
@SuppressWarnings("all")
public final class HolderTitleSubheadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  /**
   * Nullable: this view is looked up without a break, so callers must check it for null before
   * use.
   */
  @Nullable
  public final RelativeLayout headerCreditCardDetails;

  @NonNull
  public final TextView title;

  /**
   * Inflates a new instance of this class from the R.layout.holder_title_subheading layout resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @return a new instance of this class
   */
  @NonNull
  public static HolderTitleSubheadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the R.layout.holder_title_subheading layout resource.
   *
   * @param inflater the LayoutInflater that will be used to inflate the layout
   * @param parent optional parent ViewGroup that a newly inflated layout will be added to
   * @param attachToParent whether the newly inflated layout should be attached to the parent
   * ViewGroup or not
   * @return a new instance of this class
   */
  @NonNull
  public static HolderTitleSubheadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated for it; attachment
    // happens below, and only when requested.
    View root = inflater.inflate(R.layout.holder_title_subheading, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private HolderTitleSubheadingBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @Nullable RelativeLayout headerCreditCardDetails,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.headerCreditCardDetails = headerCreditCardDetails;
    this.title = title;
  }

  /**
   * Binds the given {@code View} to a new instance of this class.
   *
   * @param rootView the view returned from {@link #getRoot()}, or a view by which to search
   * for children using {@link ViewBindings#findChildViewById}
   * @return a new instance of this class
   * @throws NullPointerException if a required child view is not found
   */
  @NonNull
  public static HolderTitleSubheadingBinding bind(@NonNull View rootView) {
    int id;
    // Required lookups set id first so the exception names whichever required view was absent.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      RelativeLayout headerCreditCardDetails = ViewBindings.findChildViewById(rootView,
          R.id.header_credit_card_details);

      // id is set only for required views; the optional header lookup above leaves id unchanged,
      // so it can never be reported as missing.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HolderTitleSubheadingBinding((LinearLayout) rootView, dividerBottom,
          headerCreditCardDetails, title);
    }
    // Reached only through a break, so id always holds a required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
