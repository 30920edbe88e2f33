/*
 * Turns an InstallmentPayment's terms into tile models and wraps them in an adapter for data
 * binding.
 */
package com.norledex.app.modules.accounts;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.app.modules.accounts.adapters.InstallmentPaymentOptionsTileAdapter;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentTerm;
import com.norledex.tools.basic.LocaleUtils;

import java.util.ArrayList;

public class InstallmentPaymentTileBindingModel extends BaseObservable {

    public final InstallmentPayment payment;

    public InstallmentPaymentTileBindingModel(InstallmentPayment payment) {
        this.payment = payment;
    }

    /**
     * Builds a new adapter on every call, with one model per term in list order holding the term
     * duration as months, the formatted rate and the term code. With a null payment or null terms
     * the array stays empty, giving an adapter with no tiles.
     */
    @Bindable
    public InstallmentPaymentOptionsTileAdapter getInstallmentPaymentOptionsTileAdapter() {
        InstallmentPaymentOptionsTileModel installmentPaymentOptionsTileModel[] = new InstallmentPaymentOptionsTileModel[0];
        if (payment != null && payment.getTerms() != null) {
            ArrayList<InstallmentPaymentTerm> terms = payment.getTerms();
            installmentPaymentOptionsTileModel = new InstallmentPaymentOptionsTileModel[terms.size()];
            for (int i = 0; i < installmentPaymentOptionsTileModel.length; i++) {
                installmentPaymentOptionsTileModel[i] = new InstallmentPaymentOptionsTileModel();
                installmentPaymentOptionsTileModel[i].setInstallmentMonths(String.valueOf(terms.get(i).getTermDuration()));
                // The rate is formatted to two decimals in the default locale, so 3.5 becomes
                // "3.50%". When isFrenchLocale is true, any comma is turned into a period, so a
                // comma decimal separator giving "3,50%" also ends up as "3.50%".
                String installmentPercentage = String.format("%.2f", terms.get(i).getTermRatePercentage()) + "%";
                if(LocaleUtils.isFrenchLocale())
                    installmentPercentage = installmentPercentage.replace(",",".");
                installmentPaymentOptionsTileModel[i].setInstallmentPercentage(installmentPercentage);
                installmentPaymentOptionsTileModel[i].setInstallmentTermCode(terms.get(i).getTermCode());
            }
        }
        return new InstallmentPaymentOptionsTileAdapter(installmentPaymentOptionsTileModel);
    }
}
