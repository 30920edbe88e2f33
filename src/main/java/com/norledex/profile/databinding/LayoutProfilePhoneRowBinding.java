/*
 * Holds typed references to the views of the profile phone row layout: the number, title and
 * extension text views, an action image, a barrier and three accessibility group helpers. Callers
 * either inflate the layout with one of the inflate overloads or pass an existing root to bind.
 * Both paths end in bind, which looks up every child by id before it builds the object. getRoot
 * returns the ConstraintLayout the fields were found under, and the views stay owned by that
 * layout's hierarchy.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;
import com.norledex.tools.accessibility.ConstraintLayoutAccessibilityHelper;

@SuppressWarnings("deprecation")
public final class LayoutProfilePhoneRowBinding implements ViewBinding {
  /**
   * The layout's top view; it is private and reached only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final TextView businessPhone;

  @NonNull
  public final ConstraintLayoutAccessibilityHelper businessPhoneAccessibilityGroup;

  /**
   * Lays out no text of its own, but it still has to exist in the layout, or bind throws.
   */
  @NonNull
  public final Barrier businessPhoneBarrier;

  @NonNull
  public final TextView businessPhoneExt;

  @NonNull
  public final TextView businessPhoneExtTitle;

  @NonNull
  public final TextView businessPhoneTitle;

  @NonNull
  public final TextView homePhone;

  @NonNull
  public final ConstraintLayoutAccessibilityHelper homePhoneAccessibilityGroup;

  @NonNull
  public final TextView homePhoneTitle;

  @NonNull
  public final TextView mobilePhone;

  @NonNull
  public final ConstraintLayoutAccessibilityHelper mobilePhoneAccessibilityGroup;

  @NonNull
  public final TextView mobilePhoneTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private LayoutProfilePhoneRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView action, @NonNull TextView businessPhone,
      @NonNull ConstraintLayoutAccessibilityHelper businessPhoneAccessibilityGroup,
      @NonNull Barrier businessPhoneBarrier, @NonNull TextView businessPhoneExt,
      @NonNull TextView businessPhoneExtTitle, @NonNull TextView businessPhoneTitle,
      @NonNull TextView homePhone,
      @NonNull ConstraintLayoutAccessibilityHelper homePhoneAccessibilityGroup,
      @NonNull TextView homePhoneTitle, @NonNull TextView mobilePhone,
      @NonNull ConstraintLayoutAccessibilityHelper mobilePhoneAccessibilityGroup,
      @NonNull TextView mobilePhoneTitle) {
    this.rootView = rootView;
    this.action = action;
    this.businessPhone = businessPhone;
    this.businessPhoneAccessibilityGroup = businessPhoneAccessibilityGroup;
    this.businessPhoneBarrier = businessPhoneBarrier;
    this.businessPhoneExt = businessPhoneExt;
    this.businessPhoneExtTitle = businessPhoneExtTitle;
    this.businessPhoneTitle = businessPhoneTitle;
    this.homePhone = homePhone;
    this.homePhoneAccessibilityGroup = homePhoneAccessibilityGroup;
    this.homePhoneTitle = homePhoneTitle;
    this.mobilePhone = mobilePhone;
    this.mobilePhoneAccessibilityGroup = mobilePhoneAccessibilityGroup;
    this.mobilePhoneTitle = mobilePhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilePhoneRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilePhoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false because with true the inflater returns the parent, and bind needs the layout root;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_profile_phone_row, parent, false);
    if (attachToParent) {
      // Appends the row as the parent's last child before the views are bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilePhoneRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the first view that was
      // missing. Lookups run in this fixed order and stop at the first miss.
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.business_phone;
      TextView businessPhone = ViewBindings.findChildViewById(rootView, id);
      if (businessPhone == null) {
        break missingId;
      }

      id = R.id.businessPhoneAccessibilityGroup;
      ConstraintLayoutAccessibilityHelper businessPhoneAccessibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneAccessibilityGroup == null) {
        break missingId;
      }

      id = R.id.business_phone_barrier;
      Barrier businessPhoneBarrier = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneBarrier == null) {
        break missingId;
      }

      id = R.id.business_phone_ext;
      TextView businessPhoneExt = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneExt == null) {
        break missingId;
      }

      id = R.id.business_phone_ext_title;
      TextView businessPhoneExtTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneExtTitle == null) {
        break missingId;
      }

      id = R.id.business_phone_title;
      TextView businessPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessPhoneTitle == null) {
        break missingId;
      }

      id = R.id.home_phone;
      TextView homePhone = ViewBindings.findChildViewById(rootView, id);
      if (homePhone == null) {
        break missingId;
      }

      id = R.id.homePhoneAccessibilityGroup;
      ConstraintLayoutAccessibilityHelper homePhoneAccessibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneAccessibilityGroup == null) {
        break missingId;
      }

      id = R.id.home_phone_title;
      TextView homePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneTitle == null) {
        break missingId;
      }

      id = R.id.mobile_phone;
      TextView mobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.mobilePhoneAccessibilityGroup;
      ConstraintLayoutAccessibilityHelper mobilePhoneAccessibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneAccessibilityGroup == null) {
        break missingId;
      }

      id = R.id.mobile_phone_title;
      TextView mobilePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout; any other root type throws a ClassCastException.
      return new LayoutProfilePhoneRowBinding((ConstraintLayout) rootView, action, businessPhone,
          businessPhoneAccessibilityGroup, businessPhoneBarrier, businessPhoneExt,
          businessPhoneExtTitle, businessPhoneTitle, homePhone, homePhoneAccessibilityGroup,
          homePhoneTitle, mobilePhone, mobilePhoneAccessibilityGroup, mobilePhoneTitle);
    }
    // Example: if business_phone is absent, the loop breaks with id still set to
    // R.id.business_phone. The message is then "Missing required view with ID: " followed by that
    // id's full package:id/business_phone resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
