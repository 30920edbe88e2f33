/*
 * Draws the quick-tip icon for the phone number as one shared Compose content function: it loads
 * the ic_quick_tip vector, tints it with the theme's onSurface color and gives it the phone number
 * accessibility text as its description. Skipping and tracing follow the same mask and trace
 * checks as the screen's other content functions, and Unit is returned either way.
 */
package com.norledex.edesauthmobile.screens.carddetails;

import com.norledex.composeui.interop.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.norledex.edesauthmobile.theme.EdesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhoneNumberTipIconLambda implements Function2 {
    public static final PhoneNumberTipIconLambda instance = new PhoneNumberTipIconLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-964510855, intValue, -1,
                        "com.norledex.edesauthmobile.screens.carddetails.ComposableSingletons$CardDetailsScreenKt.lambda$-964510855.<anonymous> (CardDetailsScreen.kt:487)");
            }
            ImageVector vector = VectorResources_androidKt.vectorResource(ImageVector.Companion,
                    com.norledex.ui.R.drawable.ic_quick_tip, composer, 6);
            long onSurfaceColor = EdesTheme.INSTANCE.getColors(composer, 6).getOnSurface_0d7_KjU();
            // The string resource becomes the icon's content description, which screen readers
            // announce; the third argument is left null.
            IconKt.Icon_ww6aTOc(vector,
                    StringResources_androidKt.stringResource(com.norledex.ui.R.string.card_details_phone_number_accessibility,
                    composer, 0), null, onSurfaceColor, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
