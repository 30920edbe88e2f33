/*
 * Stateless singleton content lambda that draws a promo badge preview with sample text, the info
 * banner icon and the theme's on-warning color. invoke first checks whether the composer may skip
 * the body, and otherwise wraps the badge call in an optional trace section.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import com.norledex.composeui.interop.ColorBox;

import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeWarningPreviewLambda implements Function2 {
    public static final BadgeWarningPreviewLambda INSTANCE = new BadgeWarningPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // The low two bits equal 2 when nothing forces a rerun. With changed 2 and a skipping
        // composer the body is skipped, while changed 3 (3 & 3 = 3) sets the force bit and the
        // badge is drawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end are each guarded by the same check, so they stay paired within one
            // call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(810286062, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$BadgeIndicatorKt.lambda$810286062.<anonymous> (BadgeIndicator.kt:201)");
            }
            // The color is read from the theme through the composer, so the preview follows the
            // active theme colors. It is wrapped by ColorBox.box_impl before going into
            // PromoIndicatorData.
            BadgeIndicatorKt.BadgeIndicator(null, BadgeIndicatorStatus.PROMO, "Example Badge Text Promo", new PromoIndicatorData(Integer.valueOf(com.norledex.composeui.R.drawable.notification_banner_info), ColorBox.box_impl(BankingTheme.INSTANCE.getColors(composer, BankingTheme.$stable).getOnWarning_0d7_KjU()), null, 4, null), composer, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
