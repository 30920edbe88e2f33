/*
 * Binds an installment-payment confirmation screen, filling the date, rate, monthly payment, fee,
 * plan, total and reference-number views from the view model's LiveData of InstallmentPaymentUI.
 * setViewModel, invalidateAll or a change in that LiveData sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the instance lock, reads the
 * current LiveData value and pushes each field to its view through the binding adapters. Bit 0x1
 * marks a LiveData change, 0x2 a new view model and 0x4 a full invalidation, which also sets the
 * fixed important-information text.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

/**
 * The superclass holds the bound view fields and mViewModel that this class fills and reads; the
 * methods here decide when and what to rebind.
 */
public class FragmentDalteTraConfirmationBindingImpl extends FragmentDalteTraConfirmationBinding {

    /**
     * Both statics are null, so mapBindings receives no included-layout list and no list of views
     * looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentDalteTraConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the bindings array, and every slot from 0 through 8 is cast to a view in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDalteTraConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the installment-payment LiveData
        // registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[6]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[3]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[4]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[2]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[7]
            );
        // Each bound view's tag is cleared once the bindings array has been built from the root.
        this.confirmationDate.setTag(null);
        this.interestRate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.monthlyPayment.setTag(null);
        this.oneTimeInstallmentFee.setTag(null);
        this.referenceNumber.setTag(null);
        this.selectedPlan.setTag(null);
        this.totalAmount.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings still covers every view, because 0x4 lies inside the 0x7 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the other bits, but no information is lost:
                // 0x4 alone passes both the 0x4 check and the 0x7 check. For example, after
                // invalidateAll the flags are 0x4, so every view is recomputed, including the
                // static body.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left by a change that arrived after
            // the last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; for any other id nothing is stored and false tells
        // the caller that the variable does not belong to this binding.
        if (340 == variableId) {
            setViewModel((com.norledex.app.modules.accounts.InstallmentPaymentConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norledex.app.modules.accounts.InstallmentPaymentConfirmationViewModel ViewModel) {
        // The reference is stored before the flag is raised, so a rebind triggered by this call
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x1 from a LiveData change that has not
            // been bound yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the single observed field passed to the superclass;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstallmentPayment((androidx.lifecycle.LiveData<com.norledex.app.modules.accounts.InstallmentPaymentUI>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstallmentPayment(androidx.lifecycle.LiveData<com.norledex.app.modules.accounts.InstallmentPaymentUI> ViewModelInstallmentPayment, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false, so no rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a change that arrives while
            // this method runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedPlanJavaLangStringStringFormatConfirmationSelectedPlanBooleanViewModelSelectedPlanIsEmptyConfirmationViewSelectedPlanResourcesGetStringRIdPlaceholderDashViewModelSelectedPlan = null;
        java.lang.CharSequence viewModelInstallmentPaymentMonthlyPaymentAmount = null;
        java.lang.CharSequence viewModelInstallmentPaymentInterestRate = null;
        java.lang.String java_lang_StringFormat_confirmationSelectedPlan = null;
        boolean viewModelInstallmentPaymentReferenceVisible = false;
        java.lang.CharSequence viewModelInstallmentPaymentTotalAmount = null;
        java.lang.CharSequence viewModelInstallmentPaymentInstallmentFee = null;
        java.lang.CharSequence viewModelInstallmentPaymentConfirmationDate = null;
        android.text.Spanned javaLangStringFormatConfirmationReferenceRefNumFromHtmlViewModelInstallmentPaymentReferenceNumberConfirmationViewReferenceNumberResourcesGetStringRIdConfirmationLabelRefNum = null;
        java.lang.String viewModelInstallmentPaymentReferenceNumber = null;
        boolean viewModelSelectedPlanIsEmpty = false;
        com.norledex.app.modules.accounts.InstallmentPaymentConfirmationViewModel viewModel = mViewModel;
        com.norledex.app.modules.accounts.InstallmentPaymentUI viewModelInstallmentPayment = null;
        androidx.lifecycle.LiveData<com.norledex.app.modules.accounts.InstallmentPaymentUI> viewModelInstallmentPaymentGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, the LiveData stays null and every value below keeps its null
                // or false default, so each view is bound to empty content.
                if (viewModel != null) {
                    // read viewModel.installmentPayment.get()
                    viewModelInstallmentPaymentGet = viewModel.getInstallmentPayment();
                }
                // Registering in slot 0 ties this LiveData to onFieldChange case 0, so a new value
                // sets bit 0x1 and triggers the next pass.
                updateLiveDataRegistration(0, viewModelInstallmentPaymentGet);


                if (viewModelInstallmentPaymentGet != null) {
                    // read viewModel.installmentPayment.get().getValue()
                    viewModelInstallmentPayment = viewModelInstallmentPaymentGet.getValue();
                }


                // A LiveData with no value yet is treated like a missing view model: all fields
                // stay null and referenceVisible stays false.
                if (viewModelInstallmentPayment != null) {
                    // read viewModel.installmentPayment.get().getValue().getInterestRate()
                    viewModelInstallmentPaymentInterestRate = viewModelInstallmentPayment.getInterestRate();
                    // read viewModel.installmentPayment.get().getValue().getConfirmationDate()
                    viewModelInstallmentPaymentConfirmationDate = viewModelInstallmentPayment.getConfirmationDate();
                    // read viewModel.installmentPayment.get().getValue().getReferenceVisible()
                    viewModelInstallmentPaymentReferenceVisible = viewModelInstallmentPayment.getReferenceVisible();
                    // read viewModel.installmentPayment.get().getValue().getSelectedPlan()
                    viewModelSelectedPlanJavaLangStringStringFormatConfirmationSelectedPlanBooleanViewModelSelectedPlanIsEmptyConfirmationViewSelectedPlanResourcesGetStringRIdPlaceholderDashViewModelSelectedPlan = viewModelInstallmentPayment.getSelectedPlan();
                    // read viewModel.installmentPayment.get().getValue().getTotalAmount()
                    viewModelInstallmentPaymentTotalAmount = viewModelInstallmentPayment.getTotalAmount();
                    // read viewModel.installmentPayment.get().getValue().getMonthlyPaymentAmount()
                    viewModelInstallmentPaymentMonthlyPaymentAmount = viewModelInstallmentPayment.getMonthlyPaymentAmount();
                    // read viewModel.installmentPayment.get().getValue().getReferenceNumber()
                    viewModelInstallmentPaymentReferenceNumber = viewModelInstallmentPayment.getReferenceNumber();
                    // read viewModel.installmentPayment.get().getValue().getInstallmentFee()
                    viewModelInstallmentPaymentInstallmentFee = viewModelInstallmentPayment.getInstallmentFee();
                }


                    // read TextUtils.isEmpty(selected plan)
                    viewModelSelectedPlanIsEmpty = android.text.TextUtils.isEmpty(viewModelSelectedPlanJavaLangStringStringFormatConfirmationSelectedPlanBooleanViewModelSelectedPlanIsEmptyConfirmationViewSelectedPlanResourcesGetStringRIdPlaceholderDashViewModelSelectedPlan);
                    // read android.text.Html.fromHtml(viewModelInstallmentPaymentReferenceNumber)
                    javaLangStringFormatConfirmationReferenceRefNumFromHtmlViewModelInstallmentPaymentReferenceNumberConfirmationViewReferenceNumberResourcesGetStringRIdConfirmationLabelRefNum = (viewModelInstallmentPaymentReferenceNumber != null) ? android.text.Html.fromHtml(viewModelInstallmentPaymentReferenceNumber) : null;
            // The selected-plan variable is reused. If the plan is null or empty, the view shows
            // the placeholder_dash string; otherwise the plan text is passed as the argument to
            // the monthly-payments template. For example, a plan of "12" becomes that template
            // formatted with "12". The reference number is first parsed as HTML, then placed into
            // the confirmation_label_ref_num template.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedPlanIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                        // read viewModelSelectedPlanIsEmpty ? placeholder dash : formatted monthly payments template
                        viewModelSelectedPlanJavaLangStringStringFormatConfirmationSelectedPlanBooleanViewModelSelectedPlanIsEmptyConfirmationViewSelectedPlanResourcesGetStringRIdPlaceholderDashViewModelSelectedPlan = ((viewModelSelectedPlanIsEmpty) ? (this.selectedPlan.getResources().getString(R.string.placeholder_dash)) : (java.lang.String.format(this.selectedPlan.getResources().getString(R.string.installment_payments_monthly_payments_template), viewModelSelectedPlanJavaLangStringStringFormatConfirmationSelectedPlanBooleanViewModelSelectedPlanIsEmptyConfirmationViewSelectedPlanResourcesGetStringRIdPlaceholderDashViewModelSelectedPlan)));
                        java_lang_StringFormat_confirmationSelectedPlan = java.lang.String.format(this.referenceNumber.getResources().getString(R.string.confirmation_label_ref_num), javaLangStringFormatConfirmationReferenceRefNumFromHtmlViewModelInstallmentPaymentReferenceNumberConfirmationViewReferenceNumberResourcesGetStringRIdConfirmationLabelRefNum);
        }
        // The important-information body depends on no variable, so it is set only on a full
        // invalidation (bit 0x4), not on view-model or LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.mboundView8, this.mboundView8.getResources().getString(R.string.installment_payments_important_information_body));
        }
        // Any of bits 0x1, 0x2 or 0x4 rebinds every data-driven view together from the values read
        // above.
        if ((dirtyFlags & 0x7L) != 0) {

            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.confirmationDate, viewModelInstallmentPaymentConfirmationDate);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.interestRate, viewModelInstallmentPaymentInterestRate);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.monthlyPayment, viewModelInstallmentPaymentMonthlyPaymentAmount);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.oneTimeInstallmentFee, viewModelInstallmentPaymentInstallmentFee);
            // The reference line is set as HTML from the formatted label. Its visibility comes
            // separately from referenceVisible, so the text is still set when the flag is false.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.referenceNumber, java_lang_StringFormat_confirmationSelectedPlan);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.referenceNumber, viewModelInstallmentPaymentReferenceVisible);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.selectedPlan, viewModelSelectedPlanJavaLangStringStringFormatConfirmationSelectedPlanBooleanViewModelSelectedPlanIsEmptyConfirmationViewSelectedPlanResourcesGetStringRIdPlaceholderDashViewModelSelectedPlan);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.totalAmount, viewModelInstallmentPaymentTotalAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
