/*
 * Shows the bill payments landing screen with three rows: pay a bill, manage payees and upcoming
 * transactions. A masthead frame binding is inflated, and the content binding is placed inside its
 * container. The masthead gets its title, drawer navigation and menu, and it is attached to the
 * host when the host is a FrameworkActivity. Each row gets a RowClickListener with index 0 to 2.
 * That listener forwards clicks to navigationListener, which is the host context cast in onAttach.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.norledex.app.modules.movemoney.billpayments.landing.BillPaymentLandingView;
import common.core.banking.mobile.config.AppSettings;

import com.norledex.android.mobi.R;
import com.norledex.app.databinding.FragmentBillPaymentLandingBinding;
import com.norledex.component.BaseComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.masthead.MastheadBindingModel;
import com.norledex.component.masthead.MastheadComponent;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarMastheadComponentWideBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BillPaymentLandingFragment extends BaseFragment {

    /**
     * The host Context cast in onAttach; a host that does not implement BillPaymentLandingView
     * throws ClassCastException there.
     */
    public BillPaymentLandingView navigationListener;
    public LayoutBindingButtonbarMastheadComponentWideBinding frameBinding;
    public FragmentBillPaymentLandingBinding contentBinding;
    public DataDisplayRowComponent payBillRow;
    public DataDisplayRowComponent managePayeesRow;
    public DataDisplayRowComponent upcomingTransactionsRow;

    /**
     * Static accessor through which RowClickListener reaches the host's navigation callbacks.
     */
    public static final BillPaymentLandingView getNavigationListener(BillPaymentLandingFragment fragment) {
        return fragment.navigationListener;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        navigationListener = (BillPaymentLandingView) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutBindingButtonbarMastheadComponentWideBinding frameBinding = LayoutBindingButtonbarMastheadComponentWideBinding.inflate(inflater, container, false);
        this.frameBinding = frameBinding;

        // Inflated with attach true, so the content sits inside the frame's container, and the
        // frame's root is what the fragment returns.
        FragmentBillPaymentLandingBinding contentBinding = FragmentBillPaymentLandingBinding.inflate(inflater, frameBinding.container, true);
        this.contentBinding = contentBinding;
        ViewDataBinding rootBinding = this.frameBinding;

        return rootBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.getActivity();
        // Without an activity the masthead setup is skipped, but the rows below are still wired.
        if (activity != null) {
            LayoutBindingButtonbarMastheadComponentWideBinding frameBinding = this.frameBinding;

            BindingDialogHeaderIconModel mastheadModel = new BindingDialogHeaderIconModel();
            mastheadModel.headerTitle = new InfoText(R.string.billpayment_landing_header);
            // Drawer navigation with no description bar under the title.
            mastheadModel.navigationType = MastheadNavigationType.DRAWER.getId();
            mastheadModel.isDescriptionBarVisible = false;
            frameBinding.setModel(mastheadModel);
            BaseComponent actionBar = this.frameBinding.actionBar;
            MastheadBindingModel actionBarModel = (MastheadBindingModel) actionBar.getModel();
            // The masthead's menu items come from the app settings.
            actionBarModel.setMenuId(AppSettings.getActionBarOptions());
            // Only a FrameworkActivity host receives the masthead reference and has it attached;
            // other hosts get neither.
            if (activity instanceof FrameworkActivity) {
                FrameworkActivity frameworkActivity = (FrameworkActivity) activity;
                MastheadComponent mastheadComponent = this.frameBinding.actionBar;
                frameworkActivity.mastheadComponent = mastheadComponent;
                mastheadComponent.attachActivity(frameworkActivity);
            }
        }

        ViewDataBinding contentBinding = this.contentBinding;

        // Tied to the view's lifecycle so binding updates stop when the view is destroyed, not
        // when the fragment is.
        contentBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        View payBillView = view.findViewById(R.id.bill_payment_pay_a_bill);
        this.payBillRow = (DataDisplayRowComponent) payBillView;
        // The indices 0, 1 and 2 must match the cases in RowClickListener: pay a bill, manage
        // payees and upcoming transactions.
        this.payBillRow.setOnClickListener(new RowClickListener(0, this));
        View managePayeesView = view.findViewById(R.id.bill_payment_manage_payees);
        this.managePayeesRow = (DataDisplayRowComponent) managePayeesView;
        this.managePayeesRow.setOnClickListener(new RowClickListener(1, this));
        View upcomingTransactionsView = view.findViewById(R.id.bill_payment_landing_upcoming_transactions);
        this.upcomingTransactionsRow = (DataDisplayRowComponent) upcomingTransactionsView;
        this.upcomingTransactionsRow.setOnClickListener(new RowClickListener(2, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseComponent actionBar = this.frameBinding.actionBar;
        // Throws NullPointerException if the action bar has no model; otherwise the cast value is
        // not used.
        Intrinsics.checkNotNullExpressionValue((MastheadBindingModel) actionBar.getModel(), "frameBinding.actionBar.model");
    }
}
