/*
 * Binds a stop-reclaim transfer details screen. A model supplies a LiveData list of account states
 * for the state container, and a presenter supplies the amount, recipient, deposit account fields,
 * notes and the fee panel visibility. Setters, presenter property callbacks and LiveData updates
 * each OR a bit into mDirtyFlags under the object lock and request a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose bits are set. Bit 0x1 is the
 * account state LiveData, 0x2 the whole presenter, 0x4 the model, 0x8 to 0x80 single presenter
 * properties and 0x100 a full invalidation, while 0x200 to 0x1000 are set only inside
 * executeBindings to choose the note and fee branch.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norledex.component.BaseComponentBindingAdapter;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.DataDisplayComponentBindingAdapter;
import com.norledex.component.datadisplay.lite.DataDisplayLiteComponent;
import com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel;
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.framework.ui.views.state.State;

import java.util.List;

public class FragmentRallarenStopReclaimTransferDetailsBindingImpl
		extends FragmentRallarenStopReclaimTransferDetailsBinding {
	
	/**
	 * There are no included layouts, so mapBindings resolves every view from this layout alone.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// Only the scroll view at binding index 8 is found by id; the views at indexes 0 to 7 are
		// found through the tags that the constructor clears afterwards.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rallaren_stop_reclaim_transfer_container, 8);
	}
	
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x100
	 * before any bind runs.
	 */
	private long mDirtyFlags = -1;
	@NonNull
	private final CoordinatorLayout mboundView0;
	
	public FragmentRallarenStopReclaimTransferDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
	                                                              @NonNull View root) {
		// There are nine slots: index 0 is the root CoordinatorLayout and indexes 1 to 8 are the
		// child views handed to the superclass.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	
	private FragmentRallarenStopReclaimTransferDetailsBindingImpl(
			DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observed local fields: slot 0 for model.accountState and slot 1
		// for the presenter, matching the cases in onFieldChange.
		super(bindingComponent, root, 2
				, (DataDisplayRowComponent) bindings[2]
				, (StateContainerComponent) bindings[5]
				, (TextView) bindings[7]
				, (DataDisplayLiteComponent) bindings[4]
				, (ScrollView) bindings[8]
				, (DataDisplayComponent) bindings[6]
				, (DataDisplayLiteComponent) bindings[3]
				, (LinearLayout) bindings[1]
		);
		// The tags that located these views during mapBindings are cleared now that the views are
		// held in fields.
		this.rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc.setTag(null);
		this.rallarenStopReclaimTransferAccountState.setTag(null);
		this.rallarenStopReclaimTransferAdditionNote.setTag(null);
		this.rallarenStopReclaimTransferAmount.setTag(null);
		this.rallarenStopReclaimTransferDepositAccount.setTag(null);
		this.rallarenStopReclaimTransferRecipient.setTag(null);
		this.feeInformationLayout.setTag(null);
		this.mboundView0 = (CoordinatorLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Schedules the first full bind, so the views get empty values until a model and presenter
		// are set.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x100 is in every mask in executeBindings, so a full invalidation rewrites every
			// bound view. It assigns instead of ORing, because the full pass already covers any
			// pending single-property bits.
			mDirtyFlags = 256;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.model == variableId) {
			setModel((RallarenTransactionHistoryViewModel) variable);
		}
		else if (BR.presenter == variableId) {
			setPresenter((RallarenStopTransferDetailPresenter) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setModel(@Nullable RallarenTransactionHistoryViewModel Model) {
		// The model itself is not observed; only its accountState LiveData is registered, during
		// executeBindings, so a new model takes effect on the next bind through bit 0x4.
		this.mModel = Model;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.model);
		super.requestRebind();
	}
	
	@Override
	public void setPresenter(@Nullable RallarenStopTransferDetailPresenter Presenter) {
		// Registers the presenter in local slot 1 so its property change notifications reach
		// onFieldChange; passing null drops the previous registration.
		updateRegistration(1, Presenter);
		this.mPresenter = Presenter;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.presenter);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// A true result makes the base class schedule a rebind; unknown slots return false.
		switch (localFieldId) {
			case 0:
				return onChangeModelAccountState((MutableLiveData<List<State>>) object, fieldId);
			case 1:
				return onChangePresenter((RallarenStopTransferDetailPresenter) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeModelAccountState(MutableLiveData<List<State>> ModelAccountState, int fieldId) {
		// LiveData updates arrive as BR._all; any other id is ignored and no rebind is requested.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangePresenter(RallarenStopTransferDetailPresenter Presenter, int fieldId) {
		// Each recognized property maps to its own bit, so only the matching deposit account
		// setter runs, while BR._all marks the whole presenter. Properties such as formattedAmount
		// or recipientDisplayName have no case here, so a notification for one of them alone
		// returns false. Such a field is rebound only on a BR._all change, setPresenter or
		// invalidateAll.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == BR.accountNumber) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == BR.accountNumberContentDescription) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == BR.accountBalance) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		else if (fieldId == BR.accountBalanceContentDescription) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		else if (fieldId == BR.accountDisplayName) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		// The flags are copied and cleared under the lock, so changes raised while binding set
		// fresh bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		RallarenTransactionHistoryViewModel Model = mModel;
		// These locals default to null, false or 0, so a null model or presenter pushes empty
		// values into the views instead of leaving the old ones.
		LiveData ModelAccountState = null;
		String PresenterRecipientContactMethodContentDescription = null;
		boolean PresenterAdditionalDetailsNoteForReclaimVisible = false;
		boolean PresenterIsCibc = false;
		String PresenterNote2 = null;
		CharSequence rallarenStopReclaimTransferAmountPresenterFormattedAmount = null;
		String rallarenStopReclaimTransferRecipientPresenterRecipientContactMethod = null;
		List ModelAccountStateGetValue = null;
		String PresenterRecipientDisplayName = null;
		boolean PresenterIsCibc1 = false;
		RallarenStopTransferDetailPresenter Presenter = mPresenter;
		CharSequence PresenterAccountBalance = null;
		String PresenterAccountNumber = null;
		String PresenterAccountNumberContentDescription = null;
		int PresenterIsReclaimAccountFieldDefaultPresenterReclaimAccountFieldDefault = 0;
		CharSequence PresenterAccountBalanceContentDescription = null;
		CharSequence rallarenStopReclaimTransferAdditionNotePresenterAdditionalDetailsNote = null;
		String PresenterAccountDisplayName = null;
		
		// Runs on an account state change, a new model or a full invalidation (0x1 | 0x4 | 0x100).
		if ((dirtyFlags & 0x105L) != 0) {
			if (Model != null) {
				// read model.accountState
				ModelAccountState = Model.getAccountState();
			}
			// Slot 0 is registered again each time, so a new model's LiveData replaces the old
			// observer, and a null model leaves the slot unregistered. LiveData changes are
			// delivered only once a lifecycle owner is set on the binding.
			updateLiveDataRegistration(0
					, ModelAccountState);
			
			if (ModelAccountState != null) {
				// read model.accountState.getValue()
				ModelAccountStateGetValue = (List) ModelAccountState.getValue();
			}
		}
		// 0x1fa covers the presenter bit, each single property bit and a full invalidation, so
		// presenter reads are skipped when only the model changed.
		if ((dirtyFlags & 0x1faL) != 0) {
			
			// A whole-presenter change or a full invalidation reloads every field that has no
			// property bit of its own.
			if ((dirtyFlags & 0x102L) != 0) {
				
				if (Presenter != null) {
					// read presenter.recipientContactMethodContentDescription
					PresenterRecipientContactMethodContentDescription = Presenter.getRecipientContactMethodContentDescription();
					// read presenter.recipientDisplayName
					PresenterRecipientDisplayName = Presenter.getRecipientDisplayName();
					// read presenter.reclaimAccountFieldDefault
					PresenterIsReclaimAccountFieldDefaultPresenterReclaimAccountFieldDefault = Presenter.isReclaimAccountFieldDefault();
					// read presenter.additionalDetailsNote
					rallarenStopReclaimTransferAdditionNotePresenterAdditionalDetailsNote = Presenter.getAdditionalDetailsNote();
					// read presenter.recipientContactMethod
					rallarenStopReclaimTransferRecipientPresenterRecipientContactMethod = Presenter.getRecipientContactMethod();
					// read presenter.formattedAmount
					rallarenStopReclaimTransferAmountPresenterFormattedAmount = Presenter.getFormattedAmount();
					// read presenter.additionalDetailsNoteForReclaimVisible
					PresenterAdditionalDetailsNoteForReclaimVisible = Presenter.isAdditionalDetailsNoteForReclaimVisible();
					// read presenter.note2
					PresenterNote2 = Presenter.getNote2();
				}
				// A visible note sets 0x400 and 0x1000, which below read isCibc into the fee flag
				// and its negation into the addition note flag. A hidden note sets 0x200 and
				// 0x800, which lead to no read.
				if ((dirtyFlags & 0x102L) != 0) {
					if (PresenterAdditionalDetailsNoteForReclaimVisible) {
						dirtyFlags |= 0x1400L;
					}
					else {
						dirtyFlags |= 0xa00L;
					}
				}
			}
			// Each property block runs for its own bit, for 0x2 or for 0x100. For example, a
			// notified accountBalance sets 0x20, so 0x122 matches, getAccountBalance is read and
			// later only setRightSecondaryDataText runs.
			if ((dirtyFlags & 0x142L) != 0) {
				
				if (Presenter != null) {
					// read presenter.accountBalanceContentDescription
					PresenterAccountBalanceContentDescription = Presenter.getAccountBalanceContentDescription();
				}
			}
			if ((dirtyFlags & 0x122L) != 0) {
				
				if (Presenter != null) {
					// read presenter.accountBalance
					PresenterAccountBalance = Presenter.getAccountBalance();
				}
			}
			if ((dirtyFlags & 0x10aL) != 0) {
				
				if (Presenter != null) {
					// read presenter.accountNumber
					PresenterAccountNumber = Presenter.getAccountNumber();
				}
			}
			if ((dirtyFlags & 0x112L) != 0) {
				
				if (Presenter != null) {
					// read presenter.accountNumberContentDescription
					PresenterAccountNumberContentDescription = Presenter.getAccountNumberContentDescription();
				}
			}
			if ((dirtyFlags & 0x182L) != 0) {
				
				if (Presenter != null) {
					// read presenter.accountDisplayName
					PresenterAccountDisplayName = Presenter.getAccountDisplayName();
				}
			}
		}
		// Reached only when the note is visible; safeUnbox turns the null from a missing presenter
		// into false.
		if ((dirtyFlags & 0x1400L) != 0) {
			// read presenter.cibc
			PresenterIsCibc = ViewDataBinding.safeUnbox(Presenter != null ? Presenter.isCibc() : null);
			if ((dirtyFlags & 0x1000L) != 0) {
				PresenterIsCibc1 = !PresenterIsCibc;
			}
		}
		// the fee information shows for CIBC and the addition note otherwise, both only when the note is visible
		if ((dirtyFlags & 0x102L) != 0) {
			// For example, a visible note with isCibc true gives a fee flag of true and a note
			// flag of false, and a hidden note gives false for both.
			if (!PresenterAdditionalDetailsNoteForReclaimVisible) {
				PresenterIsCibc = false;
				PresenterIsCibc1 = false;
			}
		}
		else {
			// Without presenter bits the flags go unused, because every write that reads them sits
			// under the same 0x102 check.
			PresenterIsCibc = false;
			PresenterIsCibc1 = false;
		}
		// Fields without a property bit of their own are written only on a whole-presenter change
		// or a full invalidation.
		if ((dirtyFlags & 0x102L) != 0) {
			this.rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc.setSecondaryDataText(PresenterNote2);
			TextViewBindingAdapter.setText(this.rallarenStopReclaimTransferAdditionNote, rallarenStopReclaimTransferAdditionNotePresenterAdditionalDetailsNote);
			ViewBindingAdapter.changeVisibility(this.rallarenStopReclaimTransferAdditionNote, PresenterIsCibc1);
			DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenStopReclaimTransferAmount, rallarenStopReclaimTransferAmountPresenterFormattedAmount);
			// The int from isReclaimAccountFieldDefault is passed through unchanged as the style
			// value.
			DataDisplayComponentBindingAdapter.setTertiaryDataStyle(this.rallarenStopReclaimTransferDepositAccount, PresenterIsReclaimAccountFieldDefaultPresenterReclaimAccountFieldDefault);
			DataDisplayLiteComponentBindingAdapter.setQuaternaryDataText(this.rallarenStopReclaimTransferRecipient, rallarenStopReclaimTransferRecipientPresenterRecipientContactMethod);
			DataDisplayLiteComponentBindingAdapter.setQuaternaryDataTextContentDescription(this.rallarenStopReclaimTransferRecipient, PresenterRecipientContactMethodContentDescription);
			DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenStopReclaimTransferRecipient, PresenterRecipientDisplayName);
			ViewBindingAdapter.changeVisibility(this.feeInformationLayout, PresenterIsCibc);
		}
		if ((dirtyFlags & 0x105L) != 0) {
			// Pushes the current list into the state container, or null when the model or its
			// LiveData is null.
			BaseComponentBindingAdapter.setStateList(this.rallarenStopReclaimTransferAccountState, ModelAccountStateGetValue);
		}
		if ((dirtyFlags & 0x100L) != 0) {
			// A constant setting, applied only on a full invalidation because nothing else changes
			// it.
			this.rallarenStopReclaimTransferDepositAccount.setDescriptionIconVisibility(View.GONE);
		}
		if ((dirtyFlags & 0x10aL) != 0) {
			this.rallarenStopReclaimTransferDepositAccount.setQuaternaryDataText(PresenterAccountNumber);
		}
		if ((dirtyFlags & 0x112L) != 0) {
			this.rallarenStopReclaimTransferDepositAccount.setQuaternaryDataTextContentDescription(PresenterAccountNumberContentDescription);
		}
		if ((dirtyFlags & 0x122L) != 0) {
			this.rallarenStopReclaimTransferDepositAccount.setRightSecondaryDataText(PresenterAccountBalance);
		}
		if ((dirtyFlags & 0x142L) != 0) {
			this.rallarenStopReclaimTransferDepositAccount.setRightSecondaryDataTextContentDescription(PresenterAccountBalanceContentDescription);
		}
		if ((dirtyFlags & 0x182L) != 0) {
			this.rallarenStopReclaimTransferDepositAccount.setTertiaryDataText(PresenterAccountDisplayName);
		}
	}
}
