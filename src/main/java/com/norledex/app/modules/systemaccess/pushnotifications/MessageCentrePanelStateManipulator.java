/*
 * Drives the message centre's list (master) and details panels inside an inflated master/detail
 * container. Every layout change mutates the single shared ViewState and then pushes it to the
 * binding with setViewState. Outside dialog mode only one panel is shown at a time, and the system
 * back key returns from the details panel to the list. In dialog mode both panels can be visible,
 * and swapDetailsFragments chooses between the real details fragment and a generic placeholder
 * fragment based on multiAlertSelectedMode and alertSelected. Those two flags are expected to be
 * set before that method is called.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norledex.android.mobi.banking.modules.web.messageCentre.MessageCentreDetailsFragment;
import com.norledex.app.R;
import com.norledex.app.databinding.LayoutContainerMasterDetailNoScrollBinding;
import com.norledex.app.modules.movemoney.etransfers.recipients.viewmodels.ModifyRecipientStateModel;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.MessageCentreListFragment;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.MessageDetailsGenericFragment;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.framework.tools.MultiPanelStateManipulator;
import com.norledex.tools.basic.DisplayUtils;

import java.util.List;
import java.util.stream.Collectors;

@Deprecated
public class MessageCentrePanelStateManipulator extends MultiPanelStateManipulator<Alert> {

    /**
     * Inflated with attachToParent set to true, so the layout is added to the container given to
     * the constructor.
     */
    public final LayoutContainerMasterDetailNoScrollBinding containerBinding;
    /**
     * One instance is mutated in place, and each change only reaches the UI when it is passed
     * again to containerBinding.setViewState.
     */
    public final ModifyRecipientStateModel.ViewState viewState;
    /**
     * Passed to the generic fragment's refreshViews, and overwritten by swapDetailsFragments.
     */
    public boolean multiAlertSelectedMode = false;
    public final Class detailGenericFragmentClass = MessageDetailsGenericFragment.class;
    public final Class detailFragmentClass = MessageCentreDetailsFragment.class;
    /**
     * Set through setAlertSelected. In dialog mode it is read by swapDetailsFragments to decide
     * between the details fragment and the generic fragment.
     */
    public boolean alertSelected;

    public MessageCentrePanelStateManipulator(FragmentManager fragmentManager, ViewGroup container, LayoutInflater inflater, boolean dialogMode) {
        super(fragmentManager, dialogMode);
        this.containerBinding = LayoutContainerMasterDetailNoScrollBinding.inflate(inflater, container, true);
        this.viewState = new ModifyRecipientStateModel.ViewState();
    }

    @Override
    public void clearMainFragments() {
        // All three panel fragments are removed in one transaction that is committed once.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        remove(transaction, MessageCentreListFragment.class);
        remove(transaction, MessageCentreDetailsFragment.class);
        remove(transaction, MessageDetailsGenericFragment.class);
        transaction.commit();
    }

    @Override
    public void doDialogSpecificRestore(Alert alert) {
        showMasterDetail(alert);
    }

    @Override
    public void doNonDialogSpecificRestore(Alert alert) {
        ModifyRecipientStateModel.ViewState viewState = getViewState();
        if (alert != null) {
            viewState.showDetailOnly();
            getDetailFragment();
        } else {
            viewState.showMasterOnly();
            getListFragment();
        }
        containerBinding.setViewState(viewState);
    }

    public MessageCentreDetailsFragment getDetailFragment() {
        return showEmbedded(R.id.container_detail, MessageCentreDetailsFragment.class, false);
    }

    public MessageCentreListFragment getListFragment() {
        // The list fragment is first looked up by its canonical class name as the tag, so an
        // existing instance is reused. showEmbedded only runs when no such fragment is found.
        MessageCentreListFragment listFragment = (MessageCentreListFragment) getFragmentManager().findFragmentByTag(MessageCentreListFragment.class.getCanonicalName());
        return listFragment == null ? showEmbedded(R.id.container_master, MessageCentreListFragment.class, false) : listFragment;
    }

    public ModifyRecipientStateModel.ViewState getViewState() {
        return viewState;
    }

    public boolean isMultiAlertSelectedMode() {
        return multiAlertSelectedMode;
    }

    @Override
    public boolean onSystemBackKeyPressed() {
        // Outside dialog mode, back from the details panel switches to the list, clears the list's
        // selection and returns true to consume the event. All other cases defer to the
        // superclass.
        if (!isDialogMode()) {
            final ModifyRecipientStateModel.ViewState viewState = getViewState();
            if (viewState.isShowDetailsSection()) {
                viewState.showMasterOnly();
                containerBinding.setViewState(viewState);
                getListFragment().clearSelectedAlert();
                return true;
            } else {
                return super.onSystemBackKeyPressed();
            }
        } else {
            return super.onSystemBackKeyPressed();
        }
    }

    @Override
    public void restorePopups(Context productDetailActivity, Alert productDetail) {
        // No Popups to restore
    }

    public void refresh() {
        getListFragment();
        // Any details fragment found by tag is removed first, so that the generic fragment shown
        // below takes the details container.
        if (getFragmentManager().findFragmentByTag(MessageCentreDetailsFragment.class.getCanonicalName()) != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            remove(transaction, detailFragmentClass);
            transaction.commit();
        }

        ((MessageDetailsGenericFragment) showEmbedded(R.id.container_detail, detailGenericFragmentClass, false))
                .refreshViews(multiAlertSelectedMode);
    }

    public void removeMessageCentreDetails() {
        // Every MessageCentreDetailsFragment instance is gathered first. Each one then gets its
        // own transaction that removes by class, so two instances cause two commits.
        List<Fragment> fragmentList = getFragmentManager().getFragments()
                .stream()
                .filter(fragment -> fragment instanceof MessageCentreDetailsFragment)
                .collect(Collectors.toList());
        fragmentList.forEach(fragment -> {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            remove(transaction, fragment.getClass());
            transaction.commit();
        });
    }

    public void setAlertSelected(boolean alertSelected) {
        this.alertSelected = alertSelected;
        // In dialog mode only the flag is recorded here, and it takes effect in
        // swapDetailsFragments.
        if (!isDialogMode()) {
            final ModifyRecipientStateModel.ViewState viewState = getViewState();
            if (this.alertSelected) {
                viewState.showDetailOnly();
            } else {
                viewState.showMasterOnly();
            }
            containerBinding.setViewState(viewState);
            getListFragment();
        }

    }

    public void setDetailsArguments(String messageId) {
        // The details fragment reads the message id under "message_id" and the device class under
        // "is_tablet". The arguments are attached to whatever instance getDetailFragment returns.
        Bundle args = new Bundle();
        args.putString("message_id", messageId);
        args.putBoolean("is_tablet", DisplayUtils.isTablet());
        MessageCentreDetailsFragment messageCentreDetailsFragment = getDetailFragment();
        messageCentreDetailsFragment.setArguments(args);
    }

    public void setMultiAlertSelectedMode(boolean multiAlertSelectedMode) {
        this.multiAlertSelectedMode = multiAlertSelectedMode;
    }

    @Override
    public String[] setupFragmentsToIgnoreOnRestore() {
        return new String[]{
                MessageCentreListFragment.class.getCanonicalName(),
                MessageCentreDetailsFragment.class.getCanonicalName()
        };
    }


    public void showDetail(String messageId) {
        // Outside dialog mode the details panel replaces the list. Dialog mode instead goes
        // through swapDetailsFragments with multi-select switched off.
        if (!isDialogMode()) {
            ModifyRecipientStateModel.ViewState viewState = getViewState();
            viewState.showDetailOnly();
            containerBinding.setViewState(viewState);
            setDetailsArguments(messageId);
        } else {
            swapDetailsFragments(false, messageId);
        }
    }

    public void showMasterDetail(Alert alert) {
        final ModifyRecipientStateModel.ViewState viewState = getViewState();
        viewState.showMasterDetail();
        containerBinding.setViewState(viewState);
        getListFragment();
        // With no alert, the details container holds the generic placeholder fragment rather than
        // an empty details fragment.
        if (alert == null) {
            showEmbedded(R.id.container_detail, MessageDetailsGenericFragment.class, false);
        } else {
            showEmbedded(R.id.container_detail, MessageCentreDetailsFragment.class, false);
        }
    }

    public void showMasterOnlyForDialogMode() {
        // Only acts in dialog mode; it updates the shared ViewState and makes sure the list
        // fragment exists.
        if (isDialogMode()) {
            viewState.showMasterOnly();
            getListFragment();
        }
    }

    public void swapDetailsFragments(boolean isMultiAlertSelectedModeNew, String messageId) {
        // The flag is stored before branching, so the refreshViews calls below already see the new
        // mode. Outside dialog mode this store is the method's only effect.
        this.multiAlertSelectedMode = isMultiAlertSelectedModeNew;
        if (isDialogMode()) {
            Class detailFragmentMPSMClass = detailGenericFragmentClass;
            if (isMultiAlertSelectedModeNew) {
                // Multi-select with an alert selected finds or creates both the details fragment
                // and the generic fragment in the details container, then refreshes the generic
                // one in multi-select mode.
                if (alertSelected) {
                    findOrCreateFragment(MessageCentreDetailsFragment.class, R.id.container_detail);
                    ((MessageDetailsGenericFragment) findOrCreateFragment(detailFragmentMPSMClass, R.id.container_detail)).refreshViews(isMultiAlertSelectedModeNew);
                } else {
                    ((MessageDetailsGenericFragment) showEmbedded(R.id.container_detail, detailFragmentMPSMClass, false)).refreshViews(multiAlertSelectedMode);
                }
            } else {
                if (alertSelected) {
                    // Leaving multi-select with an alert selected first discards every old details
                    // fragment, then opens the details for messageId.
                    removeMessageCentreDetails();
                    setDetailsArguments(messageId);
                } else {
                    // With no alert selected, nothing happens unless the generic fragment is
                    // visible. It is then refreshed if no details fragment exists, or removed so
                    // that the existing details fragment stays.
                    if (isFragmentVisible(detailFragmentMPSMClass)) {
                        if (getFragmentManager().findFragmentByTag(detailFragmentClass.getCanonicalName()) == null) {
                            ((MessageDetailsGenericFragment) showEmbedded(R.id.container_detail, detailGenericFragmentClass, false)).refreshViews(multiAlertSelectedMode);
                        } else {
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            remove(transaction, detailFragmentMPSMClass);
                            transaction.commit();
                        }
                    }
                }
            }
        }
    }
}
