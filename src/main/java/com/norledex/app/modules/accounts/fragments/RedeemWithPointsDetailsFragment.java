/*
 * Shows the points redemption details screen, where the user accepts the terms and confirms the
 * redemption. Each attach of the view models clears the terms acceptance on the shared redemption.
 * The header frame is prepared in onCreate and bound in onViewCreated. This fragment is the click
 * handler for both the terms checkbox and the positive button, and it forwards each click to the
 * host activity through Listener.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentRedeemWithPointsSummaryBinding;
import com.norledex.app.modules.accounts.PointsRedemptionViewModel;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsFrameGenerator;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter;
import com.norledex.ebanking.models.PointsRedemption;
import com.norledex.framework.controllers.multiuse.BaseHeaderFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

import ui.accessibility.TouchModeListener;

public class RedeemWithPointsDetailsFragment extends BaseHeaderFragment implements View.OnClickListener {

    /**
     * Built once in onCreate and bound to the header in onViewCreated, which relies on that order.
     */
    protected BindingDialogHeaderIconModel frameModel;
    public FragmentRedeemWithPointsSummaryBinding summaryBinding;
    public LayoutBindingDialogHeaderDescriptionBinding headerBinding;

    public Listener listener;
    public PointsRedemptionViewModel viewModel;

    public interface Listener {
        void handleRedeemWithPoints();
        void handleTermsAndConditionsClicked(boolean checked);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public void onAttachViewModels() {
        viewModel = ViewModelProviders.ofParent(this).get(PointsRedemptionViewModel.class);
        PointsRedemption activeRedemption = viewModel.getActivePointsRedemption();
        // Acceptance is reset to false and written back every time the view models are attached,
        // so an earlier acceptance does not carry over to a new visit to this screen.
        activeRedemption.setTermsAndConditionsAccepted(false);
        viewModel.setActivePointsRedemption(activeRedemption);
    }

    @Override
    public void onClick(View v) {
        // The view id decides the action: the checkbox passes its new checked state, and the
        // positive button asks the host to redeem. Other ids are ignored. Both branches need a
        // host that implements Listener.
        if(v.getId() == R.id.terms_and_conditions_checkbox) {
            listener.handleTermsAndConditionsClicked(((CheckBox)v).isChecked());
        } else if(v.getId() == R.id.positive) {
            listener.handleRedeemWithPoints();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // This fragment is handed to the frame generator as its click listener, which is how the
        // positive button reaches onClick.
        frameModel = new RedeemWithPointsFrameGenerator().prepareFrame(getContext(), createBackListener(), this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment no longer refers to the host activity.
        listener = null;
    }

    @NonNull
    @Override
    public View onInflateContainer(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer) {
        headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, attachToContainer);
        headerBinding.scrollview.setBackgroundResource(R.color.background_light);
        // The summary content is inflated into the header's scroll view and attached there, so the
        // returned header root holds both layouts.
        summaryBinding = FragmentRedeemWithPointsSummaryBinding.inflate(inflater, headerBinding.scrollview, true);
        headerBinding.getRoot().setOnTouchListener(new TouchModeListener(4));
        return headerBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //show the toolbar on phone layouts
        if(DisplayUtils.isPhoneLayout(getContext())) {
            Toolbar toolbar = view.findViewById(R.id.actionbar);
            if(toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
            }
        }

        // generated binding variable id for the frame model
        headerBinding.setVariable(222, frameModel);
        summaryBinding.setPresenter(new RedeemWithPointsPresenter(viewModel));
        // Only the checkbox is wired here; the positive button reaches this fragment through the
        // frame model.
        summaryBinding.termsAndConditionsCheckbox.setOnClickListener(this);

        // The header title is taken from the frame model's own title text, and the left navigation
        // is switched on for this screen.
        setHeaderTitle(frameModel.headerTitle.getText());
        frameModel.leftNavigation.setVisible(true);
    }
}
