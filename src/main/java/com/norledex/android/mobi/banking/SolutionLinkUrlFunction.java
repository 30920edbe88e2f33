/*
 * Implements a raw Function whose behaviour depends on mode: 0 returns the input cast to String,
 * and any other value returns the localized link URL of a SolutionLink input.
 */
package com.norledex.android.mobi.banking;

import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.ebanking.models.config.solutions.SolutionLink;

import java.util.function.Function;

public final class SolutionLinkUrlFunction implements Function {
    public final int mode;

    public SolutionLinkUrlFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // A non-String input throws ClassCastException, and null passes through unchanged.
                return (String) obj;
            default:
                int i = AccountDetailsCreditCardActivity.stability;
                return ((SolutionLink) obj).getLinkUrl().getLocalizedValue();
        }
    }
}
