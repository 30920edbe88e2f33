/*
 * Declares the view holder for the stop-reclaim transfer verification layout. It keeps the
 * account, amount, fee message row, addition note, recipient and fee layout views as final fields,
 * along with a bindable presenter. The inflate and bind helpers without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads inflate or
 * bind R.layout.fragment_rallaren_stop_reclaim_transfer_verification through ViewDataBinding.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter;

public abstract class FragmentRallarenStopReclaimTransferVerificationBinding extends ViewDataBinding {
	@NonNull
	public final DataDisplayComponent rallarenSendMoneyVerificationAccount;
	@NonNull
	public final DataDisplayComponent rallarenSendMoneyVerificationAmount;
	@NonNull
	public final DataDisplayRowComponent rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc;
	@NonNull
	public final TextView rallarenStopTransferAdditionNote;
	@NonNull
	public final DataDisplayComponent rallarenStopTransferVerificationRecipient;
	@NonNull
	public final LinearLayout feeInformationLayout;
	@Bindable
	protected RallarenStopTransferDetailPresenter mPresenter;
	
	/**
	 * Stores the views as passed; _localFieldCount sizes the base class table of observed fields.
	 */
	public FragmentRallarenStopReclaimTransferVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
			, DataDisplayComponent rallarenSendMoneyVerificationAccount
			, DataDisplayComponent rallarenSendMoneyVerificationAmount
			, DataDisplayRowComponent rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc
			, TextView rallarenStopTransferAdditionNote
			, DataDisplayComponent rallarenStopTransferVerificationRecipient
			, LinearLayout feeInformationLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rallarenSendMoneyVerificationAccount = rallarenSendMoneyVerificationAccount;
		this.rallarenSendMoneyVerificationAmount = rallarenSendMoneyVerificationAmount;
		this.rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc = rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc;
		this.rallarenStopTransferAdditionNote = rallarenStopTransferAdditionNote;
		this.rallarenStopTransferVerificationRecipient = rallarenStopTransferVerificationRecipient;
		this.feeInformationLayout = feeInformationLayout;
	}
	
	/**
	 * Declared abstract, so the concrete binding decides how a new presenter is stored, observed
	 * and rebound; null is accepted.
	 */
	public abstract void setPresenter(@Nullable RallarenStopTransferDetailPresenter Presenter);
	
	@Nullable
	public RallarenStopTransferDetailPresenter getPresenter() {
		// Returns the last stored presenter, or null if none has been set.
		return mPresenter;
	}
	
	@NonNull
	public static FragmentRallarenStopReclaimTransferVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, the parent only supplies layout params and the view is not
		// added to it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static FragmentRallarenStopReclaimTransferVerificationBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, layout params for the layout's root view are not created at inflate
		// time.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static FragmentRallarenStopReclaimTransferVerificationBinding bind(@NonNull View view) {
		// Wraps a view already inflated from this layout, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static FragmentRallarenStopReclaimTransferVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The non-deprecated overloads route here with the default component; callers can also
		// pass a component explicitly.
		return ViewDataBinding.<FragmentRallarenStopReclaimTransferVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_reclaim_transfer_verification, root, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static FragmentRallarenStopReclaimTransferVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<FragmentRallarenStopReclaimTransferVerificationBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_reclaim_transfer_verification, null, false, component);
	}
	
	@Deprecated
	public static FragmentRallarenStopReclaimTransferVerificationBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the view having been inflated from this layout id.
		return (FragmentRallarenStopReclaimTransferVerificationBinding)bind(component, view, R.layout.fragment_rallaren_stop_reclaim_transfer_verification);
	}
}
