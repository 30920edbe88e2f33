/*
 * Implements the options binding. The constructor resolves the views by id. Each variable setter
 * then sets a bit in mDirtyFlags and requests a rebind, and executeBindings reads only the
 * variables whose bits are set and pushes their values into the views. The model is also observed,
 * so a change to the whole model or to its tile adapter property sets a bit through onChangeModel.
 * Flags are read and cleared under a lock on this object, while the view updates run outside that
 * lock.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.InstallmentPaymentTileBindingModel;
import com.norledex.app.modules.accounts.InstallmentPaymentViewModel;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentOptionsPresenter;
import com.norledex.component.carousel.BaseCarouselAdapter;
import com.norledex.component.checkbox.InLineErrorCheckBox;
import com.norledex.component.tile.TileComponent;
import com.norledex.component.tile.TileComponentBindingAdapter;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.framework.views.component.SimpleComponentView;

public class FragmentInstallmentPaymentOptionsBindingImpl extends FragmentInstallmentPaymentOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.installment_payment_recycler_view, 7);
        sViewsWithIds.put(R.id.disclaimer_qc_container, 8);
        sViewsWithIds.put(R.id.disclaimer_qc, 9);
        sViewsWithIds.put(R.id.terms_and_conditions_link, 10);
        sViewsWithIds.put(R.id.terms_and_conditions_link_qc_fr, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentInstallmentPaymentOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentInstallmentPaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot, index 0, in which setModel
        // registers the model.
        super(bindingComponent, root, 1
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (InLineErrorCheckBox) bindings[4]
            , (SimpleComponentView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TileComponent) bindings[3]
            , (TextView) bindings[6]
            );
        // The tags of the bound views are cleared after lookup, so those views no longer carry the
        // layout's binding markers.
        this.dalteTraTermsAndConditionsCheckbox.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionsHeader.setTag(null);
        this.specialMerchantPricing.setTag(null);
        this.tileComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x19, 0x12 and 0x14), so the
                // first pass fills every bound view even though no setter has run yet.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a variable of the wrong type throws ClassCastException at the cast.
        if (222 == variableId) {
            setModel((InstallmentPaymentTileBindingModel) variable);
        }
        else if (251 == variableId) {
            setPresenter((InstallmentPaymentOptionsPresenter) variable);
        }
        else if (340 == variableId) {
            setViewModel((InstallmentPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InstallmentPaymentTileBindingModel Model) {
        // Registers the new model in observed slot 0 and drops the previous one, so later property
        // changes of the model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 selects the model-dependent group, mask 0x19, on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable InstallmentPaymentOptionsPresenter Presenter) {
        // The presenter is not observed. Changes inside it reach the views only after setPresenter
        // runs again or invalidateAll is called.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable InstallmentPaymentViewModel ViewModel) {
        // Like the presenter, the view model is not observed. Bit 0x4 selects the 0x14 group,
        // which covers the checkbox label and the merchant-pricing visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((InstallmentPaymentTileBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(InstallmentPaymentTileBindingModel Model, int fieldId) {
        // fieldId 0 means the whole model changed and sets the same bit as setModel. fieldId 175
        // sets bit 0x8, which the flag mapping ties to the tile adapter property. Any other
        // property returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means that bits set by a setter during
        // this pass are kept for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever a variable or a nested value is null: 0, false
        // or null is written.
        int modelInstallmentPaymentOptionsTileAdapterItemCount = 0;
        boolean presenterIsTermsAndConditionsChecked = false;
        String presenterAmount = null;
        boolean viewModelActiveInstallmentPaymentMerchantPricing = false;
        InstallmentPaymentViewModel viewModel = mViewModel;
        String viewModelTermsAndConditionsCheckboxContent = null;
        BaseCarouselAdapter modelInstallmentPaymentOptionsTileAdapter = null;
        InstallmentPaymentTileBindingModel model = mModel;
        String presenterTransactionDate = null;
        InstallmentPaymentOptionsPresenter presenter = mPresenter;
        String presenterMerchantName = null;
        InstallmentPayment viewModelActiveInstallmentPayment = null;

        // Example: setModel alone leaves dirtyFlags at 0x1. Then 0x1 & 0x19 is nonzero, so this
        // block runs, while 0x1 & 0x12 and 0x1 & 0x14 are zero, so the presenter and view model
        // are not read.
        if ((dirtyFlags & 0x19L) != 0) {



                if (model != null) {
                    // read model.installmentPaymentOptionsTileAdapter
                    modelInstallmentPaymentOptionsTileAdapter = model.getInstallmentPaymentOptionsTileAdapter();
                }


                // A null model or a null adapter leaves the item count at 0.
                if (modelInstallmentPaymentOptionsTileAdapter != null) {
                    // read model.installmentPaymentOptionsTileAdapter.itemCount
                    modelInstallmentPaymentOptionsTileAdapterItemCount = modelInstallmentPaymentOptionsTileAdapter.getItemCount();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // All four presenter values are read together because they share bit 0x2. A null
                // presenter leaves the checkbox unchecked and the header strings null.
                if (presenter != null) {
                    // read presenter.isTermsAndConditionsChecked()
                    presenterIsTermsAndConditionsChecked = presenter.isTermsAndConditionsChecked();
                    // read presenter.amount
                    presenterAmount = presenter.getAmount();
                    // read presenter.merchantName
                    presenterMerchantName = presenter.getMerchantName();
                    // read presenter.transactionDate
                    presenterTransactionDate = presenter.getTransactionDate();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (viewModel != null) {
                    // read viewModel.activeInstallmentPayment
                    viewModelActiveInstallmentPayment = viewModel.getActiveInstallmentPayment();
                    // read viewModel.termsAndConditionsCheckboxContent
                    viewModelTermsAndConditionsCheckboxContent = viewModel.getTermsAndConditionsCheckboxContent();
                }


                // The merchant-pricing flag stays false when the view model or its active
                // installment payment is null.
                if (viewModelActiveInstallmentPayment != null) {
                    // read viewModel.activeInstallmentPayment.isMerchantPricing()
                    viewModelActiveInstallmentPaymentMerchantPricing = viewModelActiveInstallmentPayment.isMerchantPricing();
                }
        }
        // The view writes repeat the read masks, so each view is touched only when its source has
        // changed.
        if ((dirtyFlags & 0x14L) != 0) {

            this.dalteTraTermsAndConditionsCheckbox.setCheckBoxText(viewModelTermsAndConditionsCheckboxContent);
            ViewBindingAdapter.changeVisibility(this.specialMerchantPricing, viewModelActiveInstallmentPaymentMerchantPricing);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.dalteTraTermsAndConditionsCheckbox.setIsChecked(presenterIsTermsAndConditionsChecked);
            ComponentBindingAdapter.setContent(this.optionsHeader, presenterAmount);
            this.optionsHeader.setTitle(presenterMerchantName);
            this.optionsHeader.setTitleHeader(presenterTransactionDate);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TileComponentBindingAdapter.setAdapter(this.tileComponent, modelInstallmentPaymentOptionsTileAdapter);
            // The adapter's item count is also used as the items-per-row value. For example, an
            // adapter holding three tiles gives 3, and a null adapter gives 0.
            TileComponentBindingAdapter.setItemsPerRow(this.tileComponent, modelInstallmentPaymentOptionsTileAdapterItemCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): model.installmentPaymentOptionsTileAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
