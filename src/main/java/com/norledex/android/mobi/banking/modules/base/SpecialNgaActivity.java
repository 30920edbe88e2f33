package com.norledex.android.mobi.banking.modules.base;

/**
 * A Parity activity that always reports an authentication helper and hides the default
 * Parity action bar.
 */
@Deprecated
public abstract class SpecialNgaActivity extends ParityActivity {

    @Override
    public boolean showParityDefaultActionBar() {
        return false;
    }

    @Override
    public boolean hasAuthenticationHelper() {
        // Always true for every subclass unless one overrides it.
        return true;
    }

}
