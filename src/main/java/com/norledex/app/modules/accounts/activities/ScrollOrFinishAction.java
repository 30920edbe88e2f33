/*
 * Performs one of two actions on a parity activity, chosen by code. Code 0 casts it to
 * AccountDetailsCreditCardActivity and scrolls its summary to view type 405, and any other code
 * casts it to GiftCertificateDetailsActivity and finishes it. Both return Unit, so Kotlin callers
 * can use this as a function returning nothing.
 */
package com.norledex.app.modules.accounts.activities;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollOrFinishAction implements Function0 {
    public final int action;
    public final ParityActivity activity;

    public ScrollOrFinishAction(ParityActivity parityActivity, int i) {
        this.action = i;
        this.activity = parityActivity;
    }

    @Override
    public final Object invoke() {
        ParityActivity parityActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = AccountDetailsCreditCardActivity.stability;
                ((AccountDetailsCreditCardActivity) parityActivity).getSummaryFragment().scrollToViewType(405);
                return Unit.INSTANCE;
            default:
                ((GiftCertificateDetailsActivity) parityActivity).finish();
                return Unit.INSTANCE;
        }
    }
}
