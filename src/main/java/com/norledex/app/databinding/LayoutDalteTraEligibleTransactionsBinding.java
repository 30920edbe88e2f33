/*
 * Exposes typed entry points for the layout_installment_payments_eligible_transactions layout and
 * holds the CreditCardTransactionViewPresenter that the layout displays. Callers get an instance
 * through bind on an existing root view or through one of the inflate methods. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one. Those overloads delegate to ViewDataBinding and cast the result to this type. A presenter
 * is then supplied through setPresenter and read back with getPresenter.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter;

public abstract class LayoutDalteTraEligibleTransactionsBinding extends ViewDataBinding {

	@Bindable
	protected CreditCardTransactionViewPresenter mPresenter;

	public static LayoutDalteTraEligibleTransactionsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutDalteTraEligibleTransactionsBinding inflate(
			@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
		return inflate(layoutInflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutDalteTraEligibleTransactionsBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (LayoutDalteTraEligibleTransactionsBinding)bind(component, view, R.layout.layout_installment_payments_eligible_transactions);
	}

	@Deprecated
	@NonNull
	public static LayoutDalteTraEligibleTransactionsBinding inflate(
			@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot,
			@Nullable Object component) {
		return (LayoutDalteTraEligibleTransactionsBinding)inflateInternal(layoutInflater, R.layout.layout_installment_payments_eligible_transactions, parent, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and without attaching, so the root's XML layout parameters are not
	 * resolved against any container; the caller must add the returned root view itself.
	 */
	@NonNull
	public static LayoutDalteTraEligibleTransactionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LayoutDalteTraEligibleTransactionsBinding inflate(@NonNull LayoutInflater layoutInflater,
			@Nullable Object component) {
		return (LayoutDalteTraEligibleTransactionsBinding)inflateInternal(layoutInflater, R.layout.layout_installment_payments_eligible_transactions, null, false, component);
	}

	/**
	 * index is passed unchanged to ViewDataBinding as the count of observed fields this binding
	 * tracks.
	 */
	public LayoutDalteTraEligibleTransactionsBinding(Object component, View root, int index) {
		super(component, root, index);
	}

	@Nullable
	public CreditCardTransactionViewPresenter getPresenter() {
		return mPresenter;
	}

	/**
	 * Abstract so the concrete binding decides how a new presenter is stored in mPresenter and
	 * applied to the views; null is accepted.
	 */
	public abstract void setPresenter(@Nullable CreditCardTransactionViewPresenter presenter);

}
