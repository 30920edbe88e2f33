/*
 * Declares the typed handle for the layout_installment_payment_details layout. It holds six of the
 * layout's views as public final fields, along with the InstallmentPaymentDetailsPresenter that
 * supplies their content. The static bind and inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those delegate to
 * ViewDataBinding and cast the result to this type. A presenter is attached through setPresenter
 * and read back through getPresenter.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentDetailsPresenter;
import com.norledex.framework.views.component.SimpleComponentView;

public abstract class LayoutInstallmentPaymentDetailsBinding extends ViewDataBinding {

	@Bindable
	protected InstallmentPaymentDetailsPresenter mPresenter;

	@NonNull
	public final ImageView action;

	@NonNull
	public final RelativeLayout bannerLayout;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final SimpleComponentView monthlyPayment;

	@NonNull
	public final TextView needMoreInfoLink;

	@NonNull
	public final SimpleComponentView planSetup;

	public static LayoutInstallmentPaymentDetailsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutInstallmentPaymentDetailsBinding inflate(
			@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
		return inflate(layoutInflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutInstallmentPaymentDetailsBinding bind(@NonNull View view,
															  @Nullable Object component) {
		return (LayoutInstallmentPaymentDetailsBinding)bind(component, view, R.layout.layout_installment_payment_details);
	}

	@Deprecated
	@NonNull
	public static LayoutInstallmentPaymentDetailsBinding inflate(
			@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot,
			@Nullable Object component) {
		return (LayoutInstallmentPaymentDetailsBinding)inflateInternal(layoutInflater, R.layout.layout_installment_payment_details, parent, attachToRoot, component);
	}

	/**
	 * No parent and no attach: the returned root has no container, so its XML layout parameters
	 * are not resolved and the caller must add the root to a parent.
	 */
	@NonNull
	public static LayoutInstallmentPaymentDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LayoutInstallmentPaymentDetailsBinding inflate(@NonNull LayoutInflater layoutInflater,
																 @Nullable Object component) {
		return (LayoutInstallmentPaymentDetailsBinding)inflateInternal(layoutInflater, R.layout.layout_installment_payment_details, null, false, component);
	}

	/**
	 * index goes to ViewDataBinding as the observed-field count; the remaining arguments are
	 * stored in the matching public fields in the order given.
	 */
	public LayoutInstallmentPaymentDetailsBinding(Object component, View root, int index,
													 ImageView action, RelativeLayout bannerLayout, ImageView icon, SimpleComponentView monthlyPayment,
													 TextView needMoreInfoLink, SimpleComponentView planSetup) {
		super(component, root, index);
		this.action = action;
		this.bannerLayout = bannerLayout;
		this.icon = icon;
		this.monthlyPayment = monthlyPayment;
		this.needMoreInfoLink = needMoreInfoLink;
		this.planSetup = planSetup;
	}

	@Nullable
	public InstallmentPaymentDetailsPresenter getPresenter() {
		return mPresenter;
	}

	/**
	 * Abstract so the concrete binding controls how the presenter is stored, observed and applied;
	 * null is allowed.
	 */
	public abstract void setPresenter(@Nullable InstallmentPaymentDetailsPresenter presenter);

}
