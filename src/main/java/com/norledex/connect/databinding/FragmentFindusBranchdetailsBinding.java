/*
 * Binds the views of the fragment_findus_branchdetails layout to typed fields, so callers can
 * reach them without their own id lookups. Either inflate overload creates the layout and passes
 * its root to bind. bind looks up each required child by resource id in a fixed order and builds
 * the binding only when every lookup succeeds. The root serves as both the binding root and the
 * pageContainer field, taken by a cast rather than a lookup. The first id that finds no view ends
 * the lookups and is named in a NullPointerException, so a returned binding never holds a null
 * field.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;
import com.norledex.framework.views.BaseExpandableListView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds one final reference per bound view, each set once in the constructor, so the binding stays
 * tied to the view tree it was built from.
 */
public final class FragmentFindusBranchdetailsBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind passes the same object as pageContainer.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout abmInfoContent;

    @NonNull
    public final RelativeLayout abmInfoGroup;

    @NonNull
    public final Button addToContacts;

    @NonNull
    public final TextView addressTitle;

    @NonNull
    public final View atmInfoSeparator;

    @NonNull
    public final TextView atmInfoSubtitle;

    /**
     * Typed as BaseExpandableListView, so bind throws ClassCastException rather than breaking out
     * if the view under this id is of another class.
     */
    @NonNull
    public final BaseExpandableListView branchDetailsExpandableList;

    @NonNull
    public final SimpleComponentView buttonFinancialAdvisors;

    @NonNull
    public final SimpleComponentView buttonMortgageAdvisors;

    @NonNull
    public final ImageView closureIcon;

    @NonNull
    public final TextView closureMessage;

    @NonNull
    public final LinearLayout closureMessageContainer;

    @NonNull
    public final LinearLayout contactInfoContent;

    @NonNull
    public final RelativeLayout contactInfoGroup;

    @NonNull
    public final View contactInfoSeparator;

    @NonNull
    public final TextView contactInfoSubtitle;

    @NonNull
    public final Button contactUsDetailsOsabBook;

    @NonNull
    public final LinearLayout contactUsDetailsOsabContainer;

    @NonNull
    public final Button contactUsDetailsOsabReview;

    @NonNull
    public final TextView distance;

    @NonNull
    public final LinearLayout languagesContent;

    @NonNull
    public final RelativeLayout languagesInfoGroup;

    @NonNull
    public final View languagesSeparator;

    @NonNull
    public final TextView languagesSubtitle;

    @NonNull
    public final TextView locationType;

    @NonNull
    public final ImageView logo;

    /**
     * Not looked up by id: bind fills it by casting the root view, so it is always the same object
     * as rootView.
     */
    @NonNull
    public final RelativeLayout pageContainer;

    @NonNull
    public final LinearLayout panelAbout;

    @NonNull
    public final LinearLayout panelFeatures;

    @NonNull
    public final LinearLayout servicesInfoContent;

    @NonNull
    public final RelativeLayout servicesInfoGroup;

    @NonNull
    public final View servicesSeparator;

    @NonNull
    public final TextView servicesSubtitle;

    @NonNull
    public final ImageView streetviewImage;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout tabsContainer;

    /**
     * Private, so instances come only from bind, which passes each view argument only after
     * checking it is non-null; the argument order must match the call in bind, since many
     * parameters share a type and a swap would still compile.
     */
    private FragmentFindusBranchdetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout abmInfoContent, @NonNull RelativeLayout abmInfoGroup,
            @NonNull Button addToContacts, @NonNull TextView addressTitle,
            @NonNull View atmInfoSeparator, @NonNull TextView atmInfoSubtitle,
            @NonNull BaseExpandableListView branchDetailsExpandableList,
            @NonNull SimpleComponentView buttonFinancialAdvisors,
            @NonNull SimpleComponentView buttonMortgageAdvisors, @NonNull ImageView closureIcon,
            @NonNull TextView closureMessage, @NonNull LinearLayout closureMessageContainer,
            @NonNull LinearLayout contactInfoContent, @NonNull RelativeLayout contactInfoGroup,
            @NonNull View contactInfoSeparator, @NonNull TextView contactInfoSubtitle,
            @NonNull Button contactUsDetailsOsabBook,
            @NonNull LinearLayout contactUsDetailsOsabContainer,
            @NonNull Button contactUsDetailsOsabReview, @NonNull TextView distance,
            @NonNull LinearLayout languagesContent, @NonNull RelativeLayout languagesInfoGroup,
            @NonNull View languagesSeparator, @NonNull TextView languagesSubtitle,
            @NonNull TextView locationType, @NonNull ImageView logo,
            @NonNull RelativeLayout pageContainer, @NonNull LinearLayout panelAbout,
            @NonNull LinearLayout panelFeatures, @NonNull LinearLayout servicesInfoContent,
            @NonNull RelativeLayout servicesInfoGroup, @NonNull View servicesSeparator,
            @NonNull TextView servicesSubtitle, @NonNull ImageView streetviewImage,
            @NonNull TabLayout tabLayout, @NonNull LinearLayout tabsContainer) {
      this.rootView = rootView;
      this.abmInfoContent = abmInfoContent;
      this.abmInfoGroup = abmInfoGroup;
      this.addToContacts = addToContacts;
      this.addressTitle = addressTitle;
      this.atmInfoSeparator = atmInfoSeparator;
      this.atmInfoSubtitle = atmInfoSubtitle;
      this.branchDetailsExpandableList = branchDetailsExpandableList;
      this.buttonFinancialAdvisors = buttonFinancialAdvisors;
      this.buttonMortgageAdvisors = buttonMortgageAdvisors;
      this.closureIcon = closureIcon;
      this.closureMessage = closureMessage;
      this.closureMessageContainer = closureMessageContainer;
      this.contactInfoContent = contactInfoContent;
      this.contactInfoGroup = contactInfoGroup;
      this.contactInfoSeparator = contactInfoSeparator;
      this.contactInfoSubtitle = contactInfoSubtitle;
      this.contactUsDetailsOsabBook = contactUsDetailsOsabBook;
      this.contactUsDetailsOsabContainer = contactUsDetailsOsabContainer;
      this.contactUsDetailsOsabReview = contactUsDetailsOsabReview;
      this.distance = distance;
      this.languagesContent = languagesContent;
      this.languagesInfoGroup = languagesInfoGroup;
      this.languagesSeparator = languagesSeparator;
      this.languagesSubtitle = languagesSubtitle;
      this.locationType = locationType;
      this.logo = logo;
      this.pageContainer = pageContainer;
      this.panelAbout = panelAbout;
      this.panelFeatures = panelFeatures;
      this.servicesInfoContent = servicesInfoContent;
      this.servicesInfoGroup = servicesInfoGroup;
      this.servicesSeparator = servicesSeparator;
      this.servicesSubtitle = servicesSubtitle;
      this.streetviewImage = streetviewImage;
      this.tabLayout = tabLayout;
      this.tabsContainer = tabsContainer;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
     * RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentFindusBranchdetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView.
     */
    @NonNull
    public static FragmentFindusBranchdetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToRoot false, the call returns the layout's own root rather than parent, which
      // bind needs for its cast; parent is still passed so the root gets layout params that suit
      // it.
      View root = inflater.inflate(R.layout.fragment_findus_branchdetails, parent, false);
      if (attachToParent) {
        // Adding the root by hand gives the same tree as attaching during inflation, while root
        // keeps pointing at the layout root.
        parent.addView(root);
      }
      // All lookups and null checks happen in bind, so inflate fails the same way bind does when a
      // required view is missing.
      return bind(root);
    }

    /**
     * Also works on a root the caller inflated some other way, as long as it is a RelativeLayout
     * holding every required id; otherwise it throws rather than returning a partial binding.
     */
    @NonNull
    public static FragmentFindusBranchdetailsBinding bind(@NonNull View rootView) {
      // On the first missing view, id holds its resource id for the error message.
      int id;
      // The labelled block works as a forward jump: each failed lookup breaks out of it and skips
      // the return, so control reaches the throw below.
      missingId: {
        // Lookups run in field order, starting here; if several views are missing, only the first
        // one in this order is reported.
        id = R.id.abm_info_content;
        // findChildViewById is generic, so its result is cast to LinearLayout at this assignment;
        // a view of the wrong class here throws ClassCastException, not the missing-view error.
        LinearLayout abmInfoContent = ViewBindings.findChildViewById(rootView, id);
        if (abmInfoContent == null) {
          break missingId;
        }

        id = R.id.abm_info_group;
        RelativeLayout abmInfoGroup = ViewBindings.findChildViewById(rootView, id);
        if (abmInfoGroup == null) {
          break missingId;
        }

        id = R.id.add_to_contacts;
        Button addToContacts = ViewBindings.findChildViewById(rootView, id);
        if (addToContacts == null) {
          break missingId;
        }

        id = R.id.address_title;
        TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
        if (addressTitle == null) {
          break missingId;
        }

        id = R.id.atm_info_separator;
        View atmInfoSeparator = ViewBindings.findChildViewById(rootView, id);
        if (atmInfoSeparator == null) {
          break missingId;
        }

        id = R.id.atm_info_subtitle;
        TextView atmInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (atmInfoSubtitle == null) {
          break missingId;
        }

        id = R.id.branch_details_expandable_list;
        BaseExpandableListView branchDetailsExpandableList = ViewBindings.findChildViewById(rootView, id);
        if (branchDetailsExpandableList == null) {
          break missingId;
        }

        id = R.id.button_financial_advisors;
        SimpleComponentView buttonFinancialAdvisors = ViewBindings.findChildViewById(rootView, id);
        if (buttonFinancialAdvisors == null) {
          break missingId;
        }

        id = R.id.button_mortgage_advisors;
        SimpleComponentView buttonMortgageAdvisors = ViewBindings.findChildViewById(rootView, id);
        if (buttonMortgageAdvisors == null) {
          break missingId;
        }

        // For example, if every view before this one exists but closure_icon does not, this lookup
        // returns null and the break skips all later lookups. id still equals R.id.closure_icon,
        // so the message names closure_icon.
        id = R.id.closure_icon;
        ImageView closureIcon = ViewBindings.findChildViewById(rootView, id);
        if (closureIcon == null) {
          break missingId;
        }

        id = R.id.closure_message;
        TextView closureMessage = ViewBindings.findChildViewById(rootView, id);
        if (closureMessage == null) {
          break missingId;
        }

        id = R.id.closure_message_container;
        LinearLayout closureMessageContainer = ViewBindings.findChildViewById(rootView, id);
        if (closureMessageContainer == null) {
          break missingId;
        }

        id = R.id.contact_info_content;
        LinearLayout contactInfoContent = ViewBindings.findChildViewById(rootView, id);
        if (contactInfoContent == null) {
          break missingId;
        }

        id = R.id.contact_info_group;
        RelativeLayout contactInfoGroup = ViewBindings.findChildViewById(rootView, id);
        if (contactInfoGroup == null) {
          break missingId;
        }

        id = R.id.contact_info_separator;
        View contactInfoSeparator = ViewBindings.findChildViewById(rootView, id);
        if (contactInfoSeparator == null) {
          break missingId;
        }

        id = R.id.contact_info_subtitle;
        TextView contactInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (contactInfoSubtitle == null) {
          break missingId;
        }

        id = R.id.contact_us_details_osab_book;
        Button contactUsDetailsOsabBook = ViewBindings.findChildViewById(rootView, id);
        if (contactUsDetailsOsabBook == null) {
          break missingId;
        }

        id = R.id.contact_us_details_osab_container;
        LinearLayout contactUsDetailsOsabContainer = ViewBindings.findChildViewById(rootView, id);
        if (contactUsDetailsOsabContainer == null) {
          break missingId;
        }

        id = R.id.contact_us_details_osab_review;
        Button contactUsDetailsOsabReview = ViewBindings.findChildViewById(rootView, id);
        if (contactUsDetailsOsabReview == null) {
          break missingId;
        }

        id = R.id.distance;
        TextView distance = ViewBindings.findChildViewById(rootView, id);
        if (distance == null) {
          break missingId;
        }

        id = R.id.languages_content;
        LinearLayout languagesContent = ViewBindings.findChildViewById(rootView, id);
        if (languagesContent == null) {
          break missingId;
        }

        id = R.id.languages_info_group;
        RelativeLayout languagesInfoGroup = ViewBindings.findChildViewById(rootView, id);
        if (languagesInfoGroup == null) {
          break missingId;
        }

        id = R.id.languages_separator;
        View languagesSeparator = ViewBindings.findChildViewById(rootView, id);
        if (languagesSeparator == null) {
          break missingId;
        }

        id = R.id.languages_subtitle;
        TextView languagesSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (languagesSubtitle == null) {
          break missingId;
        }

        id = R.id.location_type;
        TextView locationType = ViewBindings.findChildViewById(rootView, id);
        if (locationType == null) {
          break missingId;
        }

        id = R.id.logo;
        ImageView logo = ViewBindings.findChildViewById(rootView, id);
        if (logo == null) {
          break missingId;
        }

        // The root is the page container itself, so it needs no lookup or null check and id is not
        // updated. The cast throws ClassCastException if the layout root is not a RelativeLayout.
        RelativeLayout pageContainer = (RelativeLayout) rootView;

        id = R.id.panel_about;
        LinearLayout panelAbout = ViewBindings.findChildViewById(rootView, id);
        if (panelAbout == null) {
          break missingId;
        }

        id = R.id.panel_features;
        LinearLayout panelFeatures = ViewBindings.findChildViewById(rootView, id);
        if (panelFeatures == null) {
          break missingId;
        }

        id = R.id.services_info_content;
        LinearLayout servicesInfoContent = ViewBindings.findChildViewById(rootView, id);
        if (servicesInfoContent == null) {
          break missingId;
        }

        id = R.id.services_info_group;
        RelativeLayout servicesInfoGroup = ViewBindings.findChildViewById(rootView, id);
        if (servicesInfoGroup == null) {
          break missingId;
        }

        id = R.id.services_separator;
        View servicesSeparator = ViewBindings.findChildViewById(rootView, id);
        if (servicesSeparator == null) {
          break missingId;
        }

        id = R.id.services_subtitle;
        TextView servicesSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (servicesSubtitle == null) {
          break missingId;
        }

        id = R.id.streetview_image;
        ImageView streetviewImage = ViewBindings.findChildViewById(rootView, id);
        if (streetviewImage == null) {
          break missingId;
        }

        // tab_layout and tabs_container are checked last, so a missing one is reported only when
        // every earlier view exists.
        id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
          break missingId;
        }

        id = R.id.tabs_container;
        LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
        if (tabsContainer == null) {
          break missingId;
        }

        // Reached only when all 35 lookups returned views. rootView is cast again for the root
        // field, so the root and pageContainer refer to the same RelativeLayout.
        return new FragmentFindusBranchdetailsBinding((RelativeLayout) rootView, abmInfoContent,
            abmInfoGroup, addToContacts, addressTitle, atmInfoSeparator, atmInfoSubtitle,
            branchDetailsExpandableList, buttonFinancialAdvisors, buttonMortgageAdvisors,
            closureIcon, closureMessage, closureMessageContainer, contactInfoContent,
            contactInfoGroup, contactInfoSeparator, contactInfoSubtitle,
            contactUsDetailsOsabBook, contactUsDetailsOsabContainer,
            contactUsDetailsOsabReview, distance, languagesContent, languagesInfoGroup,
            languagesSeparator, languagesSubtitle, locationType, logo, pageContainer,
            panelAbout, panelFeatures, servicesInfoContent, servicesInfoGroup,
            servicesSeparator, servicesSubtitle, streetviewImage, tabLayout, tabsContainer);
      }
      // getResourceName turns the numeric id into a name in package:type/entry form, so the
      // message names the missing view instead of giving a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      // Nothing here catches the exception, so both inflate overloads and bind pass it to the
      // caller, and no binding object is created.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
