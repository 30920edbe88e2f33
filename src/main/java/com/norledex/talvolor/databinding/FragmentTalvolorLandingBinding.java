/*
 * Binds the landing screen's CoordinatorLayout-rooted layout to its views, including four nested
 * bindings of three types for included layouts: two cheque previews, the button bar and the
 * loader. bind visits the IDs in the alphabetical order of the field names. Required views and
 * include roots break out to a single throw when absent, while seven optional views are stored as
 * looked up and may be null. Each include root is passed to its own binding's bind, so a gap
 * inside an include fails there, before this object exists. Both inflate methods end in bind, and
 * all fields are final.
 */
package com.norledex.talvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.databinding.LayoutLoaderBinding;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.talvolor.R;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A result of inflating, and binding the variables for an individual XML layout file.
 * Access to the widgets is done through the inner variables.
 */
public final class FragmentTalvolorLandingBinding implements ViewBinding {
    /**
     * Returned by getRoot(); here no public field also refers to the root, unlike mainLayout in
     * the help binding.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ReceiverComponentView accountsSpinner;

    @NonNull
    public final RelativeLayout actionbarDescription;

    @NonNull
    public final CurrencyComponentView amountView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ComposeView atdfComposableView;

    /**
     * Same binding type as frontChequeView; each is bound on the root found under its own include
     * ID.
     */
    @NonNull
    public final LayoutTalvolorChequePreviewBinding backChequeView;

    /**
     * Button bar include; its actions are reached as buttons.negativeAction and
     * buttons.positiveAction.
     */
    @NonNull
    public final LayoutTalvolorButtonbarBinding buttons;

    /**
     * One of the seven optional views: bind stores null when no child has this ID, so every use
     * needs a null check.
     */
    @Nullable
    public final TextView chequeTitle;

    @Nullable
    public final View chequeTitleDivider;

    @NonNull
    public final NestedScrollView container;

    @Nullable
    public final ConstraintLayout depositDetailsContainer;

    @Nullable
    public final TextView depositTitle;

    @Nullable
    public final View depositTitleDivider;

    @NonNull
    public final LayoutTalvolorChequePreviewBinding frontChequeView;

    @NonNull
    public final TextView holdPolicyTextview;

    @NonNull
    public final ImageButton info;

    @NonNull
    public final ImageView infoMsgImg;

    @NonNull
    public final LinearLayout layoutDepositToInfo;

    /**
     * Optional: bind stores null when the root has no child with R.id.leftPane.
     */
    @Nullable
    public final LinearLayout leftPane;

    /**
     * Built by LayoutLoaderBinding.bind on the include root found under R.id.loadingView.
     */
    @NonNull
    public final LayoutLoaderBinding loadingView;

    /**
     * Required here, unlike navigationTitle in the info binding, which may be null.
     */
    @NonNull
    public final TextView navigationTitle;

    @Nullable
    public final LinearLayout rightPane;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives the nested bindings already built, so a broken include surfaces during bind, before
     * this constructor runs.
     */
    private FragmentTalvolorLandingBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final ReceiverComponentView accountsSpinner,
            @NonNull final RelativeLayout actionbarDescription,
            @NonNull final CurrencyComponentView amountView,
            @NonNull final AppBarLayout appBarLayout,
            @NonNull final ComposeView atdfComposableView,
            @NonNull final LayoutTalvolorChequePreviewBinding backChequeView,
            @NonNull final LayoutTalvolorButtonbarBinding buttons,
            @Nullable final TextView chequeTitle, @Nullable final View chequeTitleDivider,
            @NonNull final NestedScrollView container,
            @Nullable final ConstraintLayout depositDetailsContainer,
            @Nullable final TextView depositTitle, @Nullable final View depositTitleDivider,
            @NonNull final LayoutTalvolorChequePreviewBinding frontChequeView,
            @NonNull final TextView holdPolicyTextview, @NonNull final ImageButton info,
            @NonNull final ImageView infoMsgImg,
            @NonNull final LinearLayout layoutDepositToInfo,
            @Nullable final LinearLayout leftPane,
            @NonNull final LayoutLoaderBinding loadingView,
            @NonNull final TextView navigationTitle,
            @Nullable final LinearLayout rightPane, @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.accountsSpinner = accountsSpinner;
        this.actionbarDescription = actionbarDescription;
        this.amountView = amountView;
        this.appBarLayout = appBarLayout;
        this.atdfComposableView = atdfComposableView;
        this.backChequeView = backChequeView;
        this.buttons = buttons;
        this.chequeTitle = chequeTitle;
        this.chequeTitleDivider = chequeTitleDivider;
        this.container = container;
        this.depositDetailsContainer = depositDetailsContainer;
        this.depositTitle = depositTitle;
        this.depositTitleDivider = depositTitleDivider;
        this.frontChequeView = frontChequeView;
        this.holdPolicyTextview = holdPolicyTextview;
        this.info = info;
        this.infoMsgImg = infoMsgImg;
        this.layoutDepositToInfo = layoutDepositToInfo;
        this.leftPane = leftPane;
        this.loadingView = loadingView;
        this.navigationTitle = navigationTitle;
        this.rightPane = rightPane;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTalvolorLandingBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Delegates without a parent, so no container supplies layout params for the root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTalvolorLandingBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root for bind, not the parent.
        // attachToParent true then needs a non-null parent for addView.
        final View root = inflater.inflate(R.layout.fragment_talvolor_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTalvolorLandingBinding bind(@NonNull final View rootView) {
        // A missing required view breaks out so its ID can be reported.
        int id;
        missingId: {
            // Because lookups follow the alphabetical order of field names, the reported ID is the
            // first missing one in that order; for example, accounts_spinner is reported over
            // toolbar when both are absent.
            id = R.id.accounts_spinner;
            ReceiverComponentView accountsSpinner = ViewBindings.findChildViewById(rootView, id);
            if (accountsSpinner == null) {
                break missingId;
            }

            id = R.id.actionbar_description;
            RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);
            if (actionbarDescription == null) {
                break missingId;
            }

            id = R.id.amountView;
            CurrencyComponentView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.atdf_composable_view;
            ComposeView atdfComposableView = ViewBindings.findChildViewById(rootView, id);
            if (atdfComposableView == null) {
                break missingId;
            }

            // An include is found by its own ID, and only its root is checked here. The children
            // inside it are bound by LayoutTalvolorChequePreviewBinding.bind on that root.
            id = R.id.back_cheque_view;
            View backChequeViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (backChequeViewRoot == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always gets a non-null root. An
            // exception from inside it propagates as is, not through the throw at the end of this
            // method.
            LayoutTalvolorChequePreviewBinding backChequeView = LayoutTalvolorChequePreviewBinding.bind(backChequeViewRoot);

            id = R.id.buttons;
            View buttonsRoot = ViewBindings.findChildViewById(rootView, id);
            if (buttonsRoot == null) {
                break missingId;
            }
            // LayoutTalvolorButtonbarBinding.bind casts this root to LinearLayout and throws
            // naming negativeAction or positiveAction if one is absent. That message, not this
            // method's, reports a broken button bar.
            LayoutTalvolorButtonbarBinding buttons = LayoutTalvolorButtonbarBinding.bind(buttonsRoot);

            // No check follows: the cheque and deposit titles, their dividers and the details
            // container are optional and are stored even when null.
            id = R.id.cheque_title;
            TextView chequeTitle = ViewBindings.findChildViewById(rootView, id);

            id = R.id.cheque_title_divider;
            View chequeTitleDivider = ViewBindings.findChildViewById(rootView, id);

            // id is reassigned before every check, so an optional lookup just before a required
            // one never leaves its ID to be reported.
            id = R.id.container;
            NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.deposit_details_container;
            ConstraintLayout depositDetailsContainer = ViewBindings.findChildViewById(rootView, id);

            id = R.id.deposit_title;
            TextView depositTitle = ViewBindings.findChildViewById(rootView, id);

            id = R.id.deposit_title_divider;
            View depositTitleDivider = ViewBindings.findChildViewById(rootView, id);

            // Same include pattern as back_cheque_view, bound with the same binding class on a
            // different root.
            id = R.id.front_cheque_view;
            View frontChequeViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (frontChequeViewRoot == null) {
                break missingId;
            }
            LayoutTalvolorChequePreviewBinding frontChequeView = LayoutTalvolorChequePreviewBinding.bind(frontChequeViewRoot);

            id = R.id.hold_policy_textview;
            TextView holdPolicyTextview = ViewBindings.findChildViewById(rootView, id);
            if (holdPolicyTextview == null) {
                break missingId;
            }

            id = R.id.info;
            ImageButton info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.info_msg_img;
            ImageView infoMsgImg = ViewBindings.findChildViewById(rootView, id);
            if (infoMsgImg == null) {
                break missingId;
            }

            id = R.id.layout_deposit_to_info;
            LinearLayout layoutDepositToInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutDepositToInfo == null) {
                break missingId;
            }

            // Neither pane is checked, so leftPane may be null while rightPane is found, or the
            // reverse.
            id = R.id.leftPane;
            LinearLayout leftPane = ViewBindings.findChildViewById(rootView, id);

            id = R.id.loadingView;
            View loadingViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (loadingViewRoot == null) {
                break missingId;
            }
            // Bound with the loader binding's own bind on the include root, following the cheque
            // view pattern.
            LayoutLoaderBinding loadingView = LayoutLoaderBinding.bind(loadingViewRoot);

            id = R.id.navigation_title;
            TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
            if (navigationTitle == null) {
                break missingId;
            }

            id = R.id.rightPane;
            LinearLayout rightPane = ViewBindings.findChildViewById(rootView, id);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Every required reference is non-null here; the root cast throws ClassCastException
            // if the layout's root is not a CoordinatorLayout.
            return new FragmentTalvolorLandingBinding((CoordinatorLayout) rootView, accountsSpinner,
                    actionbarDescription, amountView, appBarLayout, atdfComposableView,
                    backChequeView, buttons, chequeTitle, chequeTitleDivider, container,
                    depositDetailsContainer, depositTitle, depositTitleDivider, frontChequeView,
                    holdPolicyTextview, info, infoMsgImg, layoutDepositToInfo, leftPane, loadingView,
                    navigationTitle, rightPane, toolbar);
        }
        // For example, with only info_msg_img absent, every check through info passes, the next
        // breaks with id set to R.id.info_msg_img, and the message names that entry.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
