/*
 * Routes Boolean flow emissions to the send-money details fragment, with the branch fixed by the
 * type given at construction. In mode 0, every value goes to analytics, and a true value also
 * starts the feature highlight. In any other mode, only a true value shows a confirmation backed
 * by a SendMoneyDetailsActions with code 3. Both branches return Unit.INSTANCE, so emit completes
 * without suspending.
 */
package com.norledex.rallaren.sendmoney.fragments;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RallarenSendMoneyDetailsFlowCollector implements FlowCollector {
    // 0 tracks the details state; any other value shows the contact-added confirmation.
    public final int type;
    public final RallarenSendMoneyDetailsFragment fragment;

    public RallarenSendMoneyDetailsFlowCollector(RallarenSendMoneyDetailsFragment rallarenSendMoneyDetailsFragment, int type) {
        this.type = type;
        this.fragment = rallarenSendMoneyDetailsFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.type) {
            case 0:
                // The cast expects each emitted value to be a non-null Boolean; any other value
                // throws here.
                boolean booleanValue = ((Boolean) value).booleanValue();
                RallarenSendMoneyDetailsFragment rallarenSendMoneyDetailsFragment = this.fragment;
                // Tracking runs for false as well as true, and before the highlight starts.
                ActivityExtensionsKt.requireBankingActivity(rallarenSendMoneyDetailsFragment).getAnalyticsTrackingManager().getRallarenSendMoneyPackage().trackRallarenSendMoneyDetailsState(booleanValue);
                if (booleanValue) {
                    rallarenSendMoneyDetailsFragment.initializeFeatureHighlight();
                }
                return Unit.INSTANCE;
            default:
                // False values do nothing in this mode.
                if (((Boolean) value).booleanValue()) {
                    RallarenSendMoneyDetailsFragment rallarenSendMoneyDetailsFragment2 = this.fragment;
                    rallarenSendMoneyDetailsFragment2.getViewProvider().showRallarenContactAddedSuccessConfirmation((kotlin.jvm.functions.Function0) new SendMoneyDetailsActions(rallarenSendMoneyDetailsFragment2, 3));
                }
                return Unit.INSTANCE;
        }
    }
}
