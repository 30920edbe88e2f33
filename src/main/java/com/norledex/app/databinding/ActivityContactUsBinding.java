/*
 * Binds the activity_contact_us layout's views to typed fields. inflate builds the layout
 * detached, attaches it only on request and passes the root to bind. bind checks eight views in
 * field order: the actionbar, four SimpleComponentView contact numbers, and the osab book button,
 * container and review button. It throws a NullPointerException naming the first view it cannot
 * find. Three image and scroll views are looked up without checks and may be null. The root must
 * be a CoordinatorLayout and serves as both rootView and coordinateLayout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.component.SimpleComponentView;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionbar;

  /**
   * This field, contactusDisplay and scrollview come from unchecked lookups and are null when the
   * layout lacks them.
   */
  @Nullable
  public final ImageView branchStreetviewImage;

  @NonNull
  public final SimpleComponentView contactUsCreditCardServiceNumber;

  @NonNull
  public final SimpleComponentView contactUsGeneralBankingNumber;

  @NonNull
  public final SimpleComponentView contactUsMobileBankingSupportNumber;

  @NonNull
  public final SimpleComponentView contactUsPrepaidCardServiceNumber;

  @Nullable
  public final ImageView contactusDisplay;

  /**
   * Same object as rootView. bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final Button osabBook;

  @NonNull
  public final LinearLayout osabContainer;

  @NonNull
  public final Button osabReview;

  @Nullable
  public final NestedScrollView scrollview;

  private ActivityContactUsBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar actionbar,
      @Nullable ImageView branchStreetviewImage,
      @NonNull SimpleComponentView contactUsCreditCardServiceNumber,
      @NonNull SimpleComponentView contactUsGeneralBankingNumber,
      @NonNull SimpleComponentView contactUsMobileBankingSupportNumber,
      @NonNull SimpleComponentView contactUsPrepaidCardServiceNumber,
      @Nullable ImageView contactusDisplay, @NonNull CoordinatorLayout coordinateLayout,
      @NonNull Button osabBook, @NonNull LinearLayout osabContainer, @NonNull Button osabReview,
      @Nullable NestedScrollView scrollview) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.branchStreetviewImage = branchStreetviewImage;
    this.contactUsCreditCardServiceNumber = contactUsCreditCardServiceNumber;
    this.contactUsGeneralBankingNumber = contactUsGeneralBankingNumber;
    this.contactUsMobileBankingSupportNumber = contactUsMobileBankingSupportNumber;
    this.contactUsPrepaidCardServiceNumber = contactUsPrepaidCardServiceNumber;
    this.contactusDisplay = contactusDisplay;
    this.coordinateLayout = coordinateLayout;
    this.osabBook = osabBook;
    this.osabContainer = osabContainer;
    this.osabReview = osabReview;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root while any parent supplies layout params. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The labeled block lets any failed required lookup jump to the shared error path. id holds
    // the last required id tried, so the exception names the missing view.
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      // Optional lookups pass their id inline and leave id alone, so they never change which view
      // an error names.
      ImageView branchStreetviewImage = rootView.findViewById(R.id.branch_streetview_image);

      id = R.id.contact_us_credit_card_service_number;
      SimpleComponentView contactUsCreditCardServiceNumber = rootView.findViewById(id);
      if (contactUsCreditCardServiceNumber == null) {
        break missingId;
      }

      id = R.id.contact_us_general_banking_number;
      SimpleComponentView contactUsGeneralBankingNumber = rootView.findViewById(id);
      if (contactUsGeneralBankingNumber == null) {
        break missingId;
      }

      id = R.id.contact_us_mobile_banking_support_number;
      SimpleComponentView contactUsMobileBankingSupportNumber = rootView.findViewById(id);
      if (contactUsMobileBankingSupportNumber == null) {
        break missingId;
      }

      id = R.id.contact_us_prepaid_card_service_number;
      SimpleComponentView contactUsPrepaidCardServiceNumber = rootView.findViewById(id);
      if (contactUsPrepaidCardServiceNumber == null) {
        break missingId;
      }

      ImageView contactusDisplay = rootView.findViewById(R.id.contactus_display);

      // The cast comes after the first five required lookups. A root that is not a
      // CoordinatorLayout therefore fails with ClassCastException only if those five were all
      // found; otherwise the missing-view exception comes first.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.osab_book;
      Button osabBook = rootView.findViewById(id);
      if (osabBook == null) {
        break missingId;
      }

      id = R.id.osab_container;
      LinearLayout osabContainer = rootView.findViewById(id);
      if (osabContainer == null) {
        break missingId;
      }

      id = R.id.osab_review;
      Button osabReview = rootView.findViewById(id);
      if (osabReview == null) {
        break missingId;
      }

      NestedScrollView scrollview = rootView.findViewById(R.id.scrollview);

      // coordinateLayout fills both the rootView and the coordinateLayout parameters, so the two
      // fields hold the same object.
      return new ActivityContactUsBinding(coordinateLayout, actionbar,
          branchStreetviewImage, contactUsCreditCardServiceNumber, contactUsGeneralBankingNumber,
          contactUsMobileBankingSupportNumber, contactUsPrepaidCardServiceNumber, contactusDisplay,
          coordinateLayout, osabBook, osabContainer, osabReview, scrollview);
    }
    // Reached only by a break. getResourceName converts the failed id to its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
