/*
 * Shows either the installment plan list or the empty-state view, depending on whether the emitted
 * history list's getDalteTra() collection is empty; the empty view also gets a click handler.
 * After either branch, the fragment's presenter, when set, has its adapter cleared and is
 * initialized again.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.listeners.ClickHandler;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistoryList;

public final class InstallmentListObserver implements Observer
{
    public final InstallmentPaymentMyPlansFragment fragment;

    public InstallmentListObserver(InstallmentPaymentMyPlansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast fails for any other type, and a null value fails on the next line.
        InstallmentPaymentHistoryList installmentPaymentHistoryList = (InstallmentPaymentHistoryList) value;
        if (installmentPaymentHistoryList.getDalteTra().isEmpty()) {
            fragment.binding.installmentListContainer.setVisibility(View.GONE);
            fragment.binding.empty.setVisibility(View.VISIBLE);
            fragment.binding.cibcPaceIt.setOnClickListener(new ClickHandler(this, 25));
        } else {
            fragment.binding.installmentListContainer.setVisibility(View.VISIBLE);
            fragment.binding.empty.setVisibility(View.GONE);
        }
        // Runs on every emission, empty or not; without a presenter only the visibility changes.
        if (fragment.presenter != null) {
            fragment.presenter.setAdapter(null);
            fragment.presenter.initialize();
        }
    }
}
