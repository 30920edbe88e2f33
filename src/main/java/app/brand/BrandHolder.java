/*
 * Holds a single static brand factory that is created once, when this class is first initialized.
 */
package app.brand;

import com.norledex.android.mobi.banking.base.di.BankingModule_ProvideBrandFactory;

public abstract class BrandHolder {
    public static final BankingModule_ProvideBrandFactory brandFactory = new BankingModule_ProvideBrandFactory();
}
