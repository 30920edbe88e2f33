/*
 * Hosts payee and recipient editing. It receives the editor's callbacks for save, update, add and
 * delete, sends the matching requests through the PayeeService obtained from the service registry,
 * and reacts to the results with toasts, panel changes or finishing the activity.
 * initializeServices must run first, because it creates payeeEditor, which the save and add-error
 * paths use.
 */
package com.norledex.app.modules.movemoney.shared;

import android.widget.Toast;

import bank.app.banking.base.common.ServiceErrors;
import bank.app.banking.base.common.modules.payees.manage.edit.EditPayeeFragment;
import bank.app.ebanking.models.receivers.Receiver;
import bank.app.ebanking.requests.payees.AddPayeeRequest;
import bank.app.ebanking.requests.payees.UpdatePayeeRequest;
import bank.app.ebanking.services.PayeeService;
import bank.app.framework.ToastFactory;
import bank.app.framework.service.responses.Problems;
import bank.app.modules.movemoney.shared.callbacks.ReceiverActionListener;
import bank.app.modules.movemoney.shared.payees.FragmentUtils;
import bank.app.modules.movemoney.shared.payees.PayeeEditHelper;
import bank.app.tools.AccessibilityUtils;
import bank.app.utils.common.StringUtils;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.base.SpecialDfaHelperActivity;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.Payee;

public class EditPersonActivity extends SpecialDfaHelperActivity
        implements ReceiverActionListener, PayeeService.RequestCallbacks,
        PayeeService.ResultCallbacks,
        PayeeEditHelper.Listener {

    public PayeeEditHelper payeeEditor;

    @Override
    public void initializeServices() {
        super.initializeServices();
        serviceHost.registry.getService(PayeeService.class);
        payeeEditor = new PayeeEditHelper();
    }

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_parity_dialog_description);
    }

    @Override
    public void onReceiverSaved(Receiver recipent) {
        if (recipent instanceof Payee) {
            FragmentUtils.dismissDialogs(getSupportFragmentManager());
            getSupportFragmentManager().F();
            EditPayeeFragment editFragment = getEditFragment();
            editFragment.showPage(editFragment.model.getDetails().getPage());
            editFragment.refreshPage();
            payeeEditor.showPayee(this, (Payee) recipent);
            getEditFragment().dismissEditor();
        } else if (recipent instanceof EmtRecipient) {
            getSupportFragmentManager().F();
        }
    }

    @Override
    public void onUpdateReceiver(Receiver recipent) {
        if (recipent instanceof Payee) {
            hideEditPanel();
            FragmentUtils.dismissDialogs(getSupportFragmentManager());
            getSupportFragmentManager().F();
            PayeeService service = getPayeeService();
            UpdatePayeeRequest request = new UpdatePayeeRequest(RequestName.UPDATE_PAYEE, (Payee) recipent);
            request.setStatusHandled(911, false);
            request.setStatusHandled(500, true);
            service.requestHandler.makeRequest(request, 89);
        }
    }

    @Override
    public void onEditCancelled() {
        hideEditPanel();
        finish();
    }

    @Override
    public void onDeleteReceiverResult(boolean success, Receiver recipent) {
        if (success) {
            ToastFactory.make(this,
                    getString(R.string.delete_receiver_confirmation_toast),
                    Toast.LENGTH_SHORT)
                    .show();
            finish();
        }
    }

    @Override
    public void onUpdateReceiverResult(boolean success, Receiver recipent) {
        if (success) {
            final String name;
            if (recipent instanceof Payee) {
                name = ((Payee) recipent).getNickname();
            } else if (recipent instanceof EmtRecipient) {
                name = recipent.getDisplayName();
            } else {
                name = null;
            }
            final String result;
            if (StringUtils.isEmpty(name)) {
                result = getString(R.string.billpayment_editpayee_toast_confirmation_update_without_nickname);
            } else {
                result = getString(R.string.billpayment_editpayee_toast_confirmation_update, name);
            }
            ToastFactory.make(this, result, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPayeeUpdateRequested(Payee payee) {
        // On screens at least 600 wide the editor is closed before the save request is sent.
        if (AccessibilityUtils.isScreenWidthAtLeast(this, 600)) {
            getEditFragment().dismissEditor();
        }
        getPayeeService().savePayee(payee);
    }

    @Override
    public void onAddPayee(Payee payee) {
        PayeeService service = getPayeeService();
        AddPayeeRequest request = new AddPayeeRequest(RequestName.ADD_PAYEE, payee);
        // Request code 491 identifies the add-payee reply.
        service.requestHandler.makeRequest(request, 491);
    }

    @Override
    public void onDeletePayeeFailed(Payee payee) {
        onDeleteReceiverResult(false, payee);
    }

    @Override
    public void onPayeeDeleted(Payee payee) {
        // The editor is reset before the success path finishes the activity.
        getEditFragment().resetEditor();
        onDeleteReceiverResult(true, payee);
    }

    @Override
    public void onDeletePayee(Payee payee) {
        getPayeeService().deletePayee(payee);
    }

    @Override
    public void onDeletePayeeError(Problems response, Payee payee) {
        // Error code "0072" leads to a second, confirming delete call instead of an error. Any
        // other code shows the error and reports the delete as failed.
        if (response.hasCode("0072")) {
            getPayeeService().confirmDelete(payee);
        } else {
            ServiceErrors.showError(this, response);
            onDeleteReceiverResult(false, payee);
        }
    }

    @Override
    public void onAddPayeeError(Problems response, Payee payee) {
        // Error code "0082" shows the matching existing payee in the expanded details panel
        // instead of an error message.
        if (response.hasCode("0082")) {
            payeeEditor.showExistingPayee(this, payee, true);
            getScreens().detailsPanel.expand();
        } else {
            ServiceErrors.showError(this, response);
        }
    }

    public final void hideEditPanel() {
        // Large screens collapse the details panel, while smaller screens close the list panel.
        if (AccessibilityUtils.isLargeScreen(getApplicationContext())) {
            getScreens().detailsPanel.collapse();
        } else {
            getScreens().listPanel.close();
        }
    }

    public final EditPayeeFragment getEditFragment() {
        EditPayeeFragment fragment = getScreens().editFragment;
        return fragment;
    }

    /**
     * Looks the service up in the registry on every call rather than keeping a reference.
     */
    public final PayeeService getPayeeService() {
        PayeeService service = serviceHost.registry.getService(PayeeService.class);
        return service;
    }
}
