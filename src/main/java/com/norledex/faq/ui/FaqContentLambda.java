/*
 * Supplies the FAQ activity's Compose content. On each call it either skips the group when the
 * caller reports no change, or recomposes: it computes the window size class, reads a boolean
 * build resource and two customer-rule flags, and hands them to BankingTheme along with a
 * remembered nested content lambda.
 */
package com.norledex.faq.ui;

import accounts.contextualinsights.ComposeLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.faq.ui.utils.WindowSize;
import com.norledex.faq.ui.utils.WindowSizeClassKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaqContentLambda implements Function2 {

    /**
     * Both fields are fixed at construction and passed into the nested content lambda on every
     * recomposition.
     */
    public final FaqActivity activity;
    public final String brand;

    public FaqContentLambda(FaqActivity activity, String brand) {
        this.activity = activity;
        this.brand = brand;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = ((Number) p1).intValue();

        // The group is skipped only when the low two bits equal 2 and the composer allows
        // skipping; for example, 6 & 3 = 2 can skip, while 0 & 3 = 0 always recomposes.
        if (($changed & 0x3) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1241026706, $changed, -1, "com.norledex.faq.ui.FaqActivity.onCreate.<anonymous> (FaqActivity.kt:93)");
            }
            // The size class is remembered through the composer, so the nested content can adapt
            // its layout.
            WindowSize widthSizeClass = WindowSizeClassKt.rememberWindowSizeClass(this.activity, $composer, 0);
            boolean isCibcVariant = this.activity.getResources().getBoolean(com.norledex.faq.R.bool.build_variant_cibc);
            // The nested lambda is remembered under a fixed key, so recompositions reuse it.
            ThemeKt.BankingTheme(
                    isCibcVariant,
                    false,
                    BANKING.getRules().getCustomerRules().isImperialService(),
                    BANKING.getRules().getCustomerRules().isPrivateWealth(),
                    ComposableLambdaKt.rememberComposableLambda(
                            -1816568770,
                            true,
                            new ComposeLambda(
                                    this.activity,
                                    10,
                                    widthSizeClass,
                                    this.brand
                            ),
                            $composer,
                            54
                    ),
                    $composer,
                    24576,
                    2
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returns Unit because this function is called as a Kotlin Unit-returning function.
        return Unit.INSTANCE;
    }
}
