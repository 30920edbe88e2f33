/*
 * Renders the manage card menu screen as Compose content. Each composition remembers the
 * activity's window size class and subscribes to the view model's UI state. It then wraps a
 * ManageMyCardContent built from the activity, window size, header text and state inside
 * BankingTheme, whose flags come from a boolean resource and the customer rules.
 */
package com.norledex.app.modules.managedebitcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.faq.ui.utils.WindowSize;
import com.norledex.faq.ui.utils.WindowSizeClassKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content of the manage card menu screen, wrapped in the banking theme.
 */
public final class ManageCardMenuContent implements Function2<Composer, Integer, Unit> {

    /**
     * Supplies the resources, the view model and the window-size context, and is passed on to the
     * inner content.
     */
    private final ManageMyCardMenuActivity activity;
    private final String headerText;

    public ManageCardMenuContent(ManageMyCardMenuActivity activity, String headerText) {
        this.activity = activity;
        this.headerText = headerText;
    }

    @Override
    public Unit invoke(Composer composer, Integer integerValue) {
        int intVal = integerValue.intValue();
        // If the low two bits of the changed flags equal 2 and the composer reports it may skip,
        // the previous output of this group is kept and none of the body below runs.
        if ((intVal & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end tracing use the same check, so each start event gets a matching end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1143953369, intVal, -1, "com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity.onCreate.<anonymous> (ManageMyCardMenuActivity.kt:153)");
            }

            WindowSize windowSize = WindowSizeClassKt.rememberWindowSizeClass(activity, composer, 0);
            // The State object itself, not its current value, is handed to the inner content, so
            // reads there follow later emissions of the flow.
            State uiState = SnapshotStateKt.collectAsState(activity.getViewModel().getUiState(), null, composer, 0, 1);

            // The theme's first argument is a boolean read from resources, the second is fixed to
            // false, and the next two come from customer rules. The content lambda is remembered,
            // so recomposition reuses it rather than building a new one.
            ThemeKt.BankingTheme(
                    activity.getResources().getBoolean(com.norledex.app.R.bool.build_variant_cibc),
                    false,
                    BANKING.getRules().getCustomerRules().isImperialService(),
                    BANKING.getRules().getCustomerRules().isPrivateWealth(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(
                            -990908755,
                            true,
                            (Function2) (slotComposer, slotChanged) -> { new ManageMyCardContent(activity, windowSize, headerText, uiState).invoke((Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; },
                            composer,
                            54
                    ),
                    composer,
                    24576,
                    2
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
