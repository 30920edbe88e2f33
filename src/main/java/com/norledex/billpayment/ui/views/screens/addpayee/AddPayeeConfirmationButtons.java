/*
 * Composable body that draws the two buttons on the add-payee confirmation screen: a pay-bill
 * action and a return-home action. Each run that is not skipped looks up both labels from string
 * resources through the current composer. It bundles them with ScreenName.CONFIRMATION and hands
 * them, with the two stored callbacks, to AddPayeeButtonGroup.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.billpayment.ui.views.components.AddPayeeButtonGroupKt;
import com.norledex.billpayment.ui.views.components.AddPayeeTextAndProperty;
import com.norledex.billpayment.ui.views.components.ScreenName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddPayeeConfirmationButtons implements Function2 {
    /**
     * Takes one argument, unlike onHomeClick, which takes none. Both are passed straight through
     * to the button group.
     */
    public final Function1 onPayBillClick;
    public final Function0 onHomeClick;

    public AddPayeeConfirmationButtons(Function1 onPayBillClick, Function0 onHomeClick) {
        this.onPayBillClick = onPayBillClick;
        this.onHomeClick = onHomeClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Low two bits equal to 2 mean the call is not forced and nothing is flagged as changed.
        // The body is skipped only if the composer also reports that skipping is allowed.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end sit behind the same check, so a trace event opened here is
            // closed at the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1815918441, intValue, -1, "com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeConfirmationScreen.<anonymous>.<anonymous> (AddPayeeConfirmationScreen.kt:49)");
            }
            // The labels are not stored in fields. They are looked up on each run through the
            // composer it receives.
            AddPayeeTextAndProperty addPayeeTextAndProperty = new AddPayeeTextAndProperty(StringResources_androidKt.stringResource(com.norledex.billpayment.R.string.bill_payment_pay_bill, composer, 0), StringResources_androidKt.stringResource(com.norledex.billpayment.R.string.bill_payment_home, composer, 0), ScreenName.CONFIRMATION);
            AddPayeeButtonGroupKt.AddPayeeButtonGroup(this.onPayBillClick, this.onHomeClick, addPayeeTextAndProperty, null, composer, 0, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
