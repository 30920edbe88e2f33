/*
 * Provides three shared, stateless composable lambdas selected by variant. Variant 0 draws a
 * horizontal tab row divider, and the other two compose nothing beyond their optional trace
 * markers. All three instances are made once in the static initializer and reused, so using them
 * allocates nothing new.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.theme.ColorKt;
import com.norledex.theme.ThemeKt;
import ui.colors.ThemeSpacingInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons implements Function2 {
    public static final ComposableSingletons instanceOne;
    public static final ComposableSingletons instanceTwo;
    public static final ComposableSingletons instanceZero;
    // 0 draws the history tab divider, 1 and 2 are empty tab content
    public final int variant;

    static {
        // Instances are built in variant order 0, 1, 2 during class initialization, so each static
        // field is set before any code outside the class can read it.
        ComposableSingletons composableSingletons = new ComposableSingletons(0);
        instanceZero = composableSingletons;
        ComposableSingletons composableSingletons2 = new ComposableSingletons(1);
        instanceOne = composableSingletons2;
        ComposableSingletons composableSingletons3 = new ComposableSingletons(2);
        instanceTwo = composableSingletons3;
    }

    public ComposableSingletons(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 or 1 falls into default, so 2 and every other value produce the
        // same empty body.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Every branch uses the same skip rule. When the low two mask bits are 2 and the
                // composer may skip, skipToGroupEnd keeps the earlier output; for example, a mask
                // of 2 during skipping does no drawing.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(371162669, changed, -1, "com.norledex.billpayment.ui.views.screens.cancelbillpayments.ComposableSingletons$CancelBIllPaymentsHistoryScreenKt.lambda$371162669.<anonymous> (CancelBIllPaymentsHistoryScreen.kt:259)");
                    }
                    TabRowDefaults tabRowDefaults = TabRowDefaults.INSTANCE;
                    // The colour is fetched from the theme colour helper on each run, not cached
                    // on the singleton.
                    long midGrey = ColorKt.getSecureSysLightColorMidGrey();
                    // The divider thickness comes from the current MaterialTheme spacing's border
                    // value, passed through ThemeSpacingInterop before it reaches Divider.
                    tabRowDefaults.Divider_9IZ8Weo(null, ThemeSpacingInterop.getBorderStroke_D9Ej5fM(ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getBorder()), midGrey, composer, TabRowDefaults.$stable << 9, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                // Branch 1 emits nothing but the optional trace pair, so placing it in a slot adds
                // no UI.
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1581761657, changed2, -1, "com.norledex.billpayment.ui.views.screens.cancelbillpayments.ComposableSingletons$TabContentKt.lambda$-1581761657.<anonymous> (TabContent.kt:52)");
                    }
                    // When no trace is in progress, this branch does no work at all.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-223386372, changed3, -1, "com.norledex.billpayment.ui.views.screens.cancelbillpayments.ComposableSingletons$TabContentKt.lambda$-223386372.<anonymous> (TabContent.kt:53)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
                break;
        }
        // Every variant returns Unit, whether it drew, skipped or emitted nothing.
        return Unit.INSTANCE;
    }
}
