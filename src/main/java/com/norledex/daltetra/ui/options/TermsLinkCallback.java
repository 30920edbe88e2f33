/*
 * A no-argument callback that, when invoked, reads a terms-and-conditions URL from the presenter
 * and passes it to the supplied onUrlSelected function, then returns Unit. Variant 0 sends the
 * general terms URL; any other variant sends the Quebec English terms URL.
 */
package com.norledex.daltetra.ui.options;

import com.norledex.daltetra.ui.screens.options.presenters.TermsAndConditionsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TermsLinkCallback implements Function0 {
    /**
     * Only 0 is special-cased. For example, 1 and -1 both select the Quebec English link.
     */
    public final int variant;
    public final Function1 onUrlSelected;
    public final TermsAndConditionsPresenter termsPresenter;

    public TermsLinkCallback(Function1 function1, TermsAndConditionsPresenter termsAndConditionsPresenter, int i) {
        this.variant = i;
        this.onUrlSelected = function1;
        this.termsPresenter = termsAndConditionsPresenter;
    }

    @Override
    public final Object invoke() {
        String termsAndConditionUrl;
        switch (variant) {
            case 0:
                // The URL is read at click time, so it reflects the presenter's value when the
                // link is tapped, not when the callback was built.
                termsAndConditionUrl = this.termsPresenter.getTermsAndConditionUrl();
                this.onUrlSelected.invoke(termsAndConditionUrl);
                return Unit.INSTANCE;
            default:
                termsAndConditionUrl = this.termsPresenter.getTermsAndConditionLinkQuebecEnURL();
                this.onUrlSelected.invoke(termsAndConditionUrl);
                return Unit.INSTANCE;
        }
    }
}
