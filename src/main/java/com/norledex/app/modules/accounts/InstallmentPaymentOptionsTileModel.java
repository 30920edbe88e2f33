/*
 * Holds the text shown on one installment option tile. Each setter stores its value and then
 * notifies data binding listeners with that property's id, so bound views refresh.
 */
package com.norledex.app.modules.accounts;

import androidx.databinding.Bindable;

import com.norledex.component.BaseComponentBindingModel;

public class InstallmentPaymentOptionsTileModel extends BaseComponentBindingModel {
    /**
     * The fields are public, so writing them directly skips the change notification that the
     * setters send.
     */
    @Bindable
    public CharSequence installmentMonths;
    @Bindable
    public CharSequence installmentPercentage;
    @Bindable
    public CharSequence installmentTermCode;

    public CharSequence getInstallmentMonths() {
        return installmentMonths;
    }

    public CharSequence getInstallmentPercentage() {
        return installmentPercentage;
    }

    public void setInstallmentMonths(CharSequence installmentMonths) {
        this.installmentMonths = installmentMonths;
        // binding id of installmentMonths
        notifyPropertyChanged(174);
    }

    public void setInstallmentPercentage(CharSequence installmentPercentage) {
        this.installmentPercentage = installmentPercentage;
        // binding id of installmentPercentage
        notifyPropertyChanged(176);
    }
    public void setInstallmentTermCode(CharSequence  termCode) {
        this.installmentTermCode = termCode;
        // binding id of installmentTermCode
        notifyPropertyChanged(177);
    }
}
