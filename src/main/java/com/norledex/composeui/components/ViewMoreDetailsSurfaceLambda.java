/*
 * Stateless singleton preview that draws a promo badge with sample text and the info banner icon.
 * It leaves the color null, where BadgeWarningPreviewLambda passes the theme's on-warning color.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewMoreDetailsSurfaceLambda implements Function2 {
    public static final ViewMoreDetailsSurfaceLambda INSTANCE = new ViewMoreDetailsSurfaceLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // The body is skipped only when the low two bits are 2 and the composer is skipping.
        // Otherwise the badge is drawn inside an optional trace section.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1217808460, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$BadgeIndicatorKt.lambda$1217808460.<anonymous> (BadgeIndicator.kt:186)");
            }
            // This is the same badge call as the warning preview, but with null where that one
            // passes a wrapped theme color, and 6 instead of 4 as the trailing int of
            // PromoIndicatorData.
            BadgeIndicatorKt.BadgeIndicator(null, BadgeIndicatorStatus.PROMO, "Example Badge Text Promo", new PromoIndicatorData(Integer.valueOf(com.norledex.composeui.R.drawable.notification_banner_info), null, null, 6, null), composer, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
