/*
 * Holds the state of the installment payment history screen. Active installments, eligible
 * transactions and the selected tab are MutableLiveData that observers can watch. The error flag,
 * selected installment, tab-reorder flag and bottom sheet visibility are plain fields read through
 * getters. The constructor seeds empty objects, so getActiveInstallmentsHistory, getTransactions
 * and getTotalOutstandingBalance read from a non-null value until a caller replaces it.
 */
package com.norledex.app.modules.accounts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistoryList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InstallmentPaymentHistoryViewModel extends ViewModel {

    public final MutableLiveData<InstallmentPaymentHistoryList> activeInstallments = new MutableLiveData<>();
    public final MutableLiveData<Integer>selectedTabLiveData = new MutableLiveData<>();

    public final MutableLiveData<Transactions> eligibleTransactions = new MutableLiveData<>();
    /**
     * These plain fields are not observable, and setToDefault leaves them unchanged.
     */
    public boolean showErrorMessage;
    public InstallmentPaymentHistory selectedInstallmentPayment;

    public boolean reorderTab = false;

    public boolean installmentPaymentHistoryBottomSheetVisible = false;

    public InstallmentPaymentHistoryViewModel() {
        setToDefault();
    }

    /**
     * Replaces both LiveData values with empty objects and notifies their observers; it does not
     * touch the selected tab. setEligibleTransactions must run before
     * getEligibleTransactions().getValue() here, because on first construction that value is still
     * null. setValue requires the main thread, so this method and the LiveData setters must be
     * called there.
     */
    public void setToDefault() {
        InstallmentPaymentHistoryList dalteTra = new InstallmentPaymentHistoryList();
        dalteTra.setDalteTra(new ArrayList<>());
        setActiveInstallmentsHistory(dalteTra);
        setEligibleTransactions(new Transactions());
        getEligibleTransactions().getValue().setTransactions(new ArrayList<>());
    }

    public MutableLiveData<InstallmentPaymentHistoryList> getActiveInstallments() {
        return activeInstallments;
    }

    public List<InstallmentPaymentHistory> getActiveInstallmentsHistory() {
        return activeInstallments.getValue().getDalteTra();
    }

    public void setActiveInstallmentsHistory(InstallmentPaymentHistoryList activeInstallments) {
        this.activeInstallments.setValue(activeInstallments);
    }

    public boolean shouldShowErrorMessage() {
        return showErrorMessage;
    }

    public MutableLiveData<Integer> getSelectedTabLiveData() {
        return selectedTabLiveData;
    }

    public void setSelectedTabLiveData(Integer selectedTabLiveData) {
        this.selectedTabLiveData.setValue(selectedTabLiveData);
    }

    public MutableLiveData<Transactions> getEligibleTransactions() {
        return eligibleTransactions;
    }

    /**
     * Returns the same object as getEligibleTransactions().getValue().
     */
    public Transactions getTransactions(){
        return getEligibleTransactions().getValue();
    }
    public void setEligibleTransactions(Transactions transactions) {
        this.eligibleTransactions.setValue(transactions);
    }

    public void setShouldShowErrorMessage(boolean showErrorMessage) {
        this.showErrorMessage = showErrorMessage;
    }

    public InstallmentPaymentHistory getSelectedInstallmentPayment() {
        return selectedInstallmentPayment;
    }

    public void setSelectedInstallmentPayment(InstallmentPaymentHistory selectedInstallmentPayment) {
        this.selectedInstallmentPayment = selectedInstallmentPayment;
    }

    public void setReorderTab(boolean reorderTab) {
        this.reorderTab = reorderTab;
    }

    public boolean getReorderTab(){
        return reorderTab;
    }

    public void setInstallmentPaymentHistoryFragmentBottomSheetVisibility(boolean visibility){
        this.installmentPaymentHistoryBottomSheetVisible = visibility;
    }

    public boolean isInstallmentPaymentHistoryFragmentBottomSheetVisible(){
        return installmentPaymentHistoryBottomSheetVisible;
    }

    /**
     * Delegates to the current InstallmentPaymentHistoryList, so the total reflects whichever list
     * was set last.
     */
    public BigDecimal getTotalOutstandingBalance(){
        return activeInstallments.getValue().getTotalOutstandingBalance();
    }
}
