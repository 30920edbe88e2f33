/*
 * Lets the user choose an installment term for the active installment payment and accept the terms
 * and conditions before confirming. InstallmentPaymentOptionsPresenter fills the term list from
 * the parent-scoped InstallmentPaymentViewModel. Tile selections go through
 * InstallmentTermSelectionListener. The confirm click flags a missing acceptance or term and then
 * always calls the listener. The header frame is built in onCreate, the toolbar is wired in
 * onViewCreated and onResume, and a merchant map container stays hidden from accessibility between
 * onCreate and onStop.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CheckedChangeDispatcher;
import app.ui.listeners.ClickHandler;

import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTask;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentInstallmentPaymentOptionsBinding;
import com.norledex.app.modules.accounts.InstallmentPaymentTileBindingModel;
import com.norledex.app.modules.accounts.InstallmentPaymentViewModel;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.app.modules.accounts.tools.AccountDetailsAccessibilityHelper;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentFrameGenerator;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentOptionsPresenter;
import com.norledex.component.ComponentState;
import com.norledex.framework.controllers.multiuse.BaseHeaderFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

import java.util.Locale;

public class InstallmentPaymentOptionsFragment extends BaseHeaderFragment implements View.OnClickListener, Toolbar.OnMenuItemClickListener {
    public InstallmentPaymentViewModel viewModel;
    public InstallmentPaymentInteractionListener listener;
    protected BindingDialogHeaderIconModel frameModel;
    public LayoutBindingDialogHeaderDescriptionBinding headerBinding;
    public FragmentInstallmentPaymentOptionsBinding binding;
    /**
     * Set to true in onViewCreated when a term was already chosen, and cleared on every click in
     * onClick.
     */
    public boolean hasInitialSelection = false;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The listener is assigned only when the host implements the interface; otherwise the
        // field stays null.
        if(context instanceof InstallmentPaymentInteractionListener) {
            listener = (InstallmentPaymentInteractionListener) context;
        }
    }

    @Override
    public void onAttachViewModels() {
        // Gets the view model from the parent, so term and acceptance state is shared with the
        // host.
        viewModel = ViewModelProviders.ofParent(this).get(InstallmentPaymentViewModel.class);
    }

    @Override
    public void onClick(final View v) {
        // Cleared for any clicked view, before the id is checked.
        hasInitialSelection = false;
        if (v.getId() == R.id.positive) {
            // Without acceptance, the checkbox shows an inline error and a task is posted on the
            // scroll view after 300 ms.
            if (!viewModel.getActiveInstallmentPayment().isTermsAndConditionsFlag()) {
                binding.dalteTraTermsAndConditionsCheckbox.setInLineErrorVisible(true);
                headerBinding.scrollview.postDelayed(new AccountDetailsMortgageTask(this, 4), 300);
            }
            // An empty term code means no term is chosen, so the tile component is set to its
            // error state.
            if (StringUtils.isEmpty(viewModel.getActiveInstallmentPayment().getActiveTerm().getTermCode())) {
                binding.tileComponent.getModel().setComponentState(ComponentState.ERROR_IP);
            }
            // The listener is called even when one or both errors above were flagged.
            listener.handleInstallmentPaymentOptionConfirm();
        } else if (v.getId() == R.id.right_button) {
            listener.showInstallmentPaymentInfo();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        AccountDetailsAccessibilityHelper accessibilityHelper = new AccountDetailsAccessibilityHelper();
        // This runs before super.onCreate. It takes the merchant map container out of
        // accessibility, and onStop puts it back.
        accessibilityHelper.setFragmentAccessibility(getActivity(), R.id.merchant_location_map_container, false);

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The frame layout follows the tablet check, and this fragment is passed twice, as the
        // click listener and as the menu listener.
        frameModel = new InstallmentPaymentFrameGenerator().prepareFrame(getContext(),
                DisplayUtils.isTabletLayout(getContext()), createBackListener(), this, this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onInflateContainer(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, final boolean attachToRoot) {
        // The header frame follows the caller's attach flag. The options layout is attached inside
        // its scroll view, and the frame root is returned.
        headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, attachToRoot);
        headerBinding.scrollview.setBackgroundResource(R.color.background_light);
        binding = FragmentInstallmentPaymentOptionsBinding.inflate(inflater, headerBinding.scrollview, true);
        return headerBinding.getRoot();
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // The info item is handled here; any other item goes to the activity's
        // onOptionsItemSelected.
        if (item.getItemId() == R.id.menu_item_installment_info) {
            listener.showInstallmentPaymentInfo();
            return true;
        }
        return requireActivity().onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getHeaderBinding() != null) {
            ToolbarExtensionsKt.setupGenericToolbarMenu(this,0, getHeaderBinding().actionbar.getMenu(), null);
        }
        // On phones the header title is read out as an announcement; on tablets only an
        // accessibility delegate is set on the root view.
        if (!DisplayUtils.isTabletLayout(getContext())) {
            AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), getString(frameModel.headerTitle.getTextRes()), headerBinding.getRoot());
        } else {
            AccessibilityUtils.setAccessibilityDelegate(getView());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AccountDetailsAccessibilityHelper helper = new AccountDetailsAccessibilityHelper();
        helper.setFragmentAccessibility(getActivity(), R.id.merchant_location_map_container, true);
        // The history fragment turns account details accessibility back on when it stops, so it is
        // turned off again here while that fragment is still registered under its canonical class
        // name.
        if (getActivity() != null
                && getActivity().getSupportFragmentManager()
                .findFragmentByTag(InstallmentPaymentHistoryFragment.class.getCanonicalName()) != null) {
            new AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(getActivity(), false);
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 222 is the data binding variable id of the frame model
        headerBinding.setVariable(222, frameModel);

        RecyclerView recyclerView = binding.installmentPaymentRecyclerView;
        InstallmentPaymentOptionsPresenter presenter = new InstallmentPaymentOptionsPresenter(getActivity(), listener, viewModel);
        presenter.setRecyclerView(recyclerView);
        presenter.initialize();
        binding.setPresenter(presenter);

        binding.setModel(new InstallmentPaymentTileBindingModel(viewModel.getActiveInstallmentPayment()));
        binding.setViewModel(viewModel);

        // A term chosen earlier is restored by selecting the view model's current position on the
        // tile component.
        if(viewModel.getActiveInstallmentPayment().getActiveTermCode() != null) {
            binding.tileComponent.getModel().setCurrentSelection(viewModel.getCurrentPosition());
            hasInitialSelection = true;
        }

        binding.tileComponent.setSelectionListener(new InstallmentTermSelectionListener(this, presenter));
        binding.dalteTraTermsAndConditionsCheckbox.setOnCheckedListener(new CheckedChangeDispatcher(this, 1));
        // The terms text and QC views are changed only when a session user exists; otherwise they
        // keep their layout defaults.
        if(BANKING.getSessionInfo().getUser() != null) {
            String province = BANKING.getSessionInfo().getUser().getUserAddress().getProvince();
            // Compares only the language code, so English-Canada counts as English and
            // French-Canada does not.
            boolean isLocaleEN = Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage()) ? true: false;
            // The province check ignores case, so "qc" also matches. It must be combined with
            // English to show the extra French link and the disclaimer; every other case hides
            // them.
            if ("QC".equalsIgnoreCase(province) && isLocaleEN) {
                binding.termsAndConditionsLink.setText(getString(R.string.installment_payment_options_terms_and_condition_link_title_qc_only_locale_en_only));
                binding.termsAndConditionsLinkQcFr.setVisibility(View.VISIBLE);
                binding.termsAndConditionsLinkQcFr.setPaintFlags(binding.termsAndConditionsLinkQcFr.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                binding.disclaimerQcContainer.setVisibility(View.VISIBLE);
            } else {
                binding.termsAndConditionsLink.setText(getString(R.string.installment_payment_options_terms_and_condition_link_title));
                binding.termsAndConditionsLinkQcFr.setVisibility(View.GONE);
                binding.disclaimerQcContainer.setVisibility(View.GONE);
            }
        }
        // OR-ing the underline flag is idempotent, so setting it again on the QC French link after
        // the branch above changes nothing.
        binding.termsAndConditionsLink.setPaintFlags(binding.termsAndConditionsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.termsAndConditionsLinkQcFr.setPaintFlags(binding.termsAndConditionsLinkQcFr.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        headerBinding.setVariable(222, frameModel);
        if (getHeaderBinding() != null) {
            getHeaderBinding().actionbar.setOnMenuItemClickListener(this);
        }
        setupHeaderLayout(
                getString(frameModel.headerTitle.getTextRes()),
                R.drawable.button_selector_back_actionbar,
                R.string.accessibility_button_go_back,
                new ClickHandler(this, 26),
                R.menu.menu_installment_payment,
                this
        );

        // An empty term list opens the no-terms dialog and records the matching analytics event.
        if (viewModel.getActiveInstallmentPayment().getTerms().size() == 0) {
            listener.showMerchantPricingNoTermsDialog();
            BANKING.getUtilities().getAnalyticsTrackingManager().getInstallmentPaymentPackage().trackInstallmentPaymentNoPaymentPlan();
        }
    }

    /**
     * Swaps the tile's month, label and percentage text between the selected and unselected
     * styles. It also marks the root as selected so its state-dependent drawables follow the
     * choice.
     */
    public static void applyTermStyle(InstallmentPaymentOptionsFragment fragment, View tile, boolean selected) {
        View root = tile.findViewById(R.id.installment_payment_term);
        TextView months = tile.findViewById(R.id.installment_payment_term_months);
        TextView label = tile.findViewById(R.id.installment_payment_term_months_label);
        TextView percentage = tile.findViewById(R.id.installment_payment_term_percentage);

        if(selected) {
            TextViewCompat.setTextAppearance(months, R.style.TextComponent_TileSelected_H1);
            TextViewCompat.setTextAppearance(label, R.style.TextComponent_TileSelected_H2);
            TextViewCompat.setTextAppearance(percentage, R.style.TextComponent_TileSelected_H2);
        } else {
            TextViewCompat.setTextAppearance(months, R.style.TextComponent_Tile_H1);
            TextViewCompat.setTextAppearance(label, R.style.TextComponent_Tile_H2);
            TextViewCompat.setTextAppearance(percentage, R.style.TextComponent_Tile_H2);
        }

        root.setSelected(selected);
    }
}
