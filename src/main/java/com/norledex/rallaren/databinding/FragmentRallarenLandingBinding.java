/*
 * Gives direct references to the landing screen's views. inflate creates the
 * fragment_rallaren_landing layout and hands its root to bind, which looks up each required child
 * by id and builds the binding from them. bind checks the children in a fixed order and stops at
 * the first one that is absent, turning its id into a resource name for the exception message. The
 * root must be a LinearLayout, because bind casts it without a check.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.component.card.CardContainerComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.rallaren.R;

/**
 * View binding for the rallaRen landing layout: plain view references, with no observers or dirty
 * flags.
 */
public final class FragmentRallarenLandingBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot; it is not among the children that bind looks
     * up.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Hosts Compose UI inside this view-based layout, as does proactiveFabComposable.
     */
    @NonNull
    public final ComposeView contextualInsightsComposable;

    @NonNull
    public final ScrollView rallarenLandingContainer;

    @NonNull
    public final DataDisplayRowComponent rallarenLandingPageSettings;

    @NonNull
    public final CardContainerComponent landingAutodepositBanner;

    @NonNull
    public final DataDisplayRowComponent landingRequestMoney;

    @NonNull
    public final DataDisplayRowComponent landingSendMoney;

    @NonNull
    public final DataDisplayRowComponent landingStopTransaction;

    @NonNull
    public final DataDisplayRowComponent landingTransactionHistory;

    @NonNull
    public final DataDisplayRowComponent landingUpcomingTransactions;

    @NonNull
    public final DataDisplayRowComponent manageRallarenContacts;

    @NonNull
    public final TextView moreInfo;

    @NonNull
    public final ComposeView proactiveFabComposable;

    @NonNull
    public final TertiaryButtonComponent termsAndConditionsLink;

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private FragmentRallarenLandingBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView contextualInsightsComposable,
            @NonNull ScrollView rallarenLandingContainer,
            @NonNull DataDisplayRowComponent rallarenLandingPageSettings,
            @NonNull CardContainerComponent landingAutodepositBanner,
            @NonNull DataDisplayRowComponent landingRequestMoney,
            @NonNull DataDisplayRowComponent landingSendMoney,
            @NonNull DataDisplayRowComponent landingStopTransaction,
            @NonNull DataDisplayRowComponent landingTransactionHistory,
            @NonNull DataDisplayRowComponent landingUpcomingTransactions,
            @NonNull DataDisplayRowComponent manageRallarenContacts, @NonNull TextView moreInfo,
            @NonNull ComposeView proactiveFabComposable,
            @NonNull TertiaryButtonComponent termsAndConditionsLink) {
        this.rootView = rootView;
        this.contextualInsightsComposable = contextualInsightsComposable;
        this.rallarenLandingContainer = rallarenLandingContainer;
        this.rallarenLandingPageSettings = rallarenLandingPageSettings;
        this.landingAutodepositBanner = landingAutodepositBanner;
        this.landingRequestMoney = landingRequestMoney;
        this.landingSendMoney = landingSendMoney;
        this.landingStopTransaction = landingStopTransaction;
        this.landingTransactionHistory = landingTransactionHistory;
        this.landingUpcomingTransactions = landingUpcomingTransactions;
        this.manageRallarenContacts = manageRallarenContacts;
        this.moreInfo = moreInfo;
        this.proactiveFabComposable = proactiveFabComposable;
        this.termsAndConditionsLink = termsAndConditionsLink;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRallarenLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRallarenLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards, so bind gets the
        // layout root and not the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.fragment_rallaren_landing, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRallarenLandingBinding bind(@NonNull View rootView) {
        // id always holds the id under search, so after a break it names the view that is missing.
        int id;
        // Labeled block: any failed lookup breaks past the return to the error path below; the
        // return at its end is the only normal exit.
        missingId: {
            id = R.id.contextual_insights_composable;
            // Searches below rootView by id; a null result means the layout lacks that view.
            ComposeView contextualInsightsComposable = ViewBindings.findChildViewById(
                    rootView, id);
            if (contextualInsightsComposable == null) {
                break missingId;
            }

            id = R.id.rallaren_landing_container;
            ScrollView rallarenLandingContainer = ViewBindings.findChildViewById(rootView, id);
            if (rallarenLandingContainer == null) {
                break missingId;
            }

            id = R.id.rallaren_landing_page_settings;
            DataDisplayRowComponent rallarenLandingPageSettings = ViewBindings.findChildViewById(
                    rootView, id);
            if (rallarenLandingPageSettings == null) {
                break missingId;
            }

            id = R.id.landing_autodeposit_banner;
            CardContainerComponent landingAutodepositBanner = ViewBindings.findChildViewById(
                    rootView, id);
            if (landingAutodepositBanner == null) {
                break missingId;
            }

            id = R.id.landing_request_money;
            DataDisplayRowComponent landingRequestMoney = ViewBindings.findChildViewById(rootView, id);
            if (landingRequestMoney == null) {
                break missingId;
            }

            id = R.id.landing_send_money;
            DataDisplayRowComponent landingSendMoney = ViewBindings.findChildViewById(rootView, id);
            if (landingSendMoney == null) {
                break missingId;
            }

            id = R.id.landing_stop_transaction;
            DataDisplayRowComponent landingStopTransaction = ViewBindings.findChildViewById(
                    rootView, id);
            if (landingStopTransaction == null) {
                break missingId;
            }

            id = R.id.landing_transaction_history;
            DataDisplayRowComponent landingTransactionHistory = ViewBindings.findChildViewById(
                    rootView, id);
            if (landingTransactionHistory == null) {
                break missingId;
            }

            id = R.id.landing_upcoming_transactions;
            DataDisplayRowComponent landingUpcomingTransactions = ViewBindings.findChildViewById(
                    rootView, id);
            if (landingUpcomingTransactions == null) {
                break missingId;
            }

            id = R.id.manage_rallaren_contacts;
            DataDisplayRowComponent manageRallarenContacts = ViewBindings.findChildViewById(
                    rootView, id);
            if (manageRallarenContacts == null) {
                break missingId;
            }

            id = R.id.moreInfo;
            TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
            if (moreInfo == null) {
                break missingId;
            }

            id = R.id.proactive_fab_composable;
            ComposeView proactiveFabComposable = ViewBindings.findChildViewById(rootView, id);
            if (proactiveFabComposable == null) {
                break missingId;
            }

            id = R.id.terms_and_conditions_link;
            TertiaryButtonComponent termsAndConditionsLink = ViewBindings.findChildViewById(
                    rootView, id);
            if (termsAndConditionsLink == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentRallarenLandingBinding((LinearLayout) rootView,
                    contextualInsightsComposable, rallarenLandingContainer,
                    rallarenLandingPageSettings, landingAutodepositBanner, landingRequestMoney,
                    landingSendMoney, landingStopTransaction, landingTransactionHistory,
                    landingUpcomingTransactions, manageRallarenContacts, moreInfo,
                    proactiveFabComposable, termsAndConditionsLink);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, instead of passing a null, keeps every @NonNull field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
