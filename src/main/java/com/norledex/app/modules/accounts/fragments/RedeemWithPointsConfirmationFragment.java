/*
 * Shows the confirmation screen after a points redemption. It reads the active redemption from the
 * PointsRedemptionViewModel obtained through the parent, and once the view exists it fills the
 * header frame and the content bindings from that redemption. The host activity gets navigation
 * callbacks through Listener: the frame receives two click handlers built around this fragment,
 * and a cancel sends the host to the transactions screen. A header-with-icon layout wraps the
 * content layout, and the search menu item is hidden while this screen is shown.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentRedeemWithPointsConfirmationBinding;
import com.norledex.app.modules.accounts.PointsRedemptionViewModel;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsFrameGenerator;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter;
import com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter;
import com.norledex.ebanking.models.PointsRedemption;
import com.norledex.framework.controllers.multiuse.BaseHeaderFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderIconBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

public class RedeemWithPointsConfirmationFragment extends BaseHeaderFragment {

    /**
     * Both viewModel and activeRedemption are set in onAttachViewModels; onViewCreated
     * dereferences activeRedemption, so that hook must have run before the view is created.
     */
    public PointsRedemptionViewModel viewModel;
    public PointsRedemption activeRedemption;
    public Listener listener;

    public FragmentRedeemWithPointsConfirmationBinding contentBinding;
    public LayoutBindingDialogHeaderIconBinding headerBinding;

    public interface Listener {
        void launchTransactions();
        void launchAccounts();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken only when the host implements Listener; otherwise it stays null.
        if(context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public void onAttachViewModels() {
        viewModel = ViewModelProviders.ofParent(this).get(PointsRedemptionViewModel.class);
        activeRedemption = viewModel.getActivePointsRedemption();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling routes the host to the transactions screen before the base class handles the
        // cancel, which relies on the host having implemented Listener.
        listener.launchTransactions();
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the search item can be hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem searchItem = menu.findItem(R.id.navigation_search);
        if(searchItem != null) {
            //hide search button
            searchItem.setVisible(false);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach keeps the fragment from holding the host activity after
        // it is gone.
        listener = null;
    }

    @NonNull
    @Override
    public View onInflateContainer(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer) {
        // The header layout is the root returned to the base class. The content layout is then
        // inflated into the header's container with attach set to true, so it becomes a child of
        // the header instead of a separate view.
        headerBinding = LayoutBindingDialogHeaderIconBinding.inflate(inflater, container, attachToContainer);
        headerBinding.container.setBackgroundResource(R.color.background_light);

        //Inflate content
        contentBinding = FragmentRedeemWithPointsConfirmationBinding.inflate(getLayoutInflater(), headerBinding.container, true);
        return headerBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //show and set up the toolbar on phone layouts
        if(DisplayUtils.isPhoneLayout(getContext())) {
            // The toolbar is looked up by id and may be absent from the layout, hence the null
            // check before it is shown and set up.
            Toolbar toolbar = view.findViewById(R.id.actionbar);
            if(toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
                onSetupToolbar(toolbar);
            }
        }
        // The content layout is bound to three things: the reference number presenter, the
        // redemption itself and a presenter over the view model. The frame model gets one click
        // listener for accounts and one for transactions, and each of them holds this fragment.
        ReferenceNumberConfirmationPresenter referenceNumberPresenter = new ReferenceNumberConfirmationPresenter(activeRedemption.getReferenceNumber());
        contentBinding.setReferenceNumberPresenter(referenceNumberPresenter);
        contentBinding.setActiveDataModel(activeRedemption);
        contentBinding.setPresenter(new RedeemWithPointsPresenter(viewModel));
        BindingDialogHeaderIconModel frameModel = new RedeemWithPointsFrameGenerator().prepareConfirmationFrame(new LaunchAccountsClickListener(this), new LaunchTransactionsClickListener(this));
        headerBinding.setModel(frameModel);
        setHeaderTitle(getString(R.string.myaccounts_credit_card_redeem_with_points_details_header_title));
    }
}
