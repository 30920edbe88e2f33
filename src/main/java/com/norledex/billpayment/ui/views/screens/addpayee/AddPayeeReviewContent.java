/*
 * Renders the button group for the add-payee review step. invoke either skips when Compose reports
 * nothing changed, or calls AddPayeeButtonGroup with the two stored callbacks and a label bundle
 * built from string resources.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.billpayment.R;
import com.norledex.billpayment.ui.views.components.AddPayeeButtonGroupKt;
import com.norledex.billpayment.ui.views.components.AddPayeeTextAndProperty;
import com.norledex.billpayment.ui.views.components.ScreenName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda object whose two callbacks are fixed at construction and passed on unchanged
 * on every composition.
 */
public final class AddPayeeReviewContent implements Function2 {
    public final Function1 onEvent;
    public final Function0 onBack;

    public AddPayeeReviewContent(Function1 onEvent, Function0 onBack) {
        this.onEvent = onEvent;
        this.onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low two bits of the changed word equal 2 only when Compose has no new input for this
        // body; if the composer is also skipping, the group is skipped and the earlier output is
        // kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(709757646, changed, -1, "com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeReviewScreen.<anonymous>.<anonymous>.<anonymous> (AddPayeeReviewScreen.kt:72)");
            }
            // Both labels are looked up through the composer on each run, so they follow the
            // current resources, and ScreenName.REVIEW tags the bundle for the review step.
            AddPayeeButtonGroupKt.AddPayeeButtonGroup(this.onEvent, this.onBack, new AddPayeeTextAndProperty(StringResources_androidKt.stringResource(R.string.billpayment_add_payee, composer, 0), StringResources_androidKt.stringResource(R.string.back_button_label, composer, 0), ScreenName.REVIEW), null, composer, 0, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
