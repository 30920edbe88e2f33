/*
 * Renders OtvcSelectMethod with a sample list of two delivery methods, one SMS and one voice,
 * whose labels come from string resources filled with fixed phone numbers. It works as a shared
 * Compose lambda that takes a Composer and change flags. The selection callback is stored in the
 * composition, so every recomposition reuses the same instance.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.data.DeliveryType;
import com.norledex.edesauthmobile.data.OtvcDeliveryMethod;
import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData;
import com.norledex.edesauthmobile.screens.login.LoginScreenEventHandler;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtvcSelectMethodPreviewLambda implements Function2 {

    /**
     * One shared instance is enough because invoke keeps no state of its own.
     */
    public static final OtvcSelectMethodPreviewLambda INSTANCE = new OtvcSelectMethodPreviewLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();

        // When the low two flag bits equal 2 and the composer allows skipping, the body is skipped
        // and the earlier output is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active, and it is paired with traceEventEnd
            // below.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-215960875, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.otvc.ComposableSingletons$OtvcSelectMethodKt.lambda$-215960875.<anonymous> (OtvcSelectMethod.kt:244)");

            // Sample SMS and voice delivery methods for the preview
            OtvcDeliveryMethodData otvcDeliveryMethodData = new OtvcDeliveryMethodData(null, null, CollectionsKt.listOf(new OtvcDeliveryMethod[]{new OtvcDeliveryMethod(DeliveryType.SMS, String.format(StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_otvc_send_text, composer, 0), "1234567890"), 1), new OtvcDeliveryMethod(DeliveryType.VOICE, String.format(StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_otvc_send_call, composer, 0), "9876543210"), 2)}), true, null, 19, null);

            composer.startReplaceGroup(1849434622);
            Object obj = composer.rememberedValue();
            // The handler is created only on first composition, so later recompositions get the
            // identical callback back instead of a new object.
            if (obj == Composer.Companion.getEmpty()) {
                obj = new LoginScreenEventHandler(28);
                composer.updateRememberedValue(obj);
            }
            Function1 onMethodSelected = (Function1) obj;
            composer.endReplaceGroup();
            OtvcSelectMethodKt.OtvcSelectMethod(null, "Select a contact method", otvcDeliveryMethodData, onMethodSelected, composer, 3120, 1);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // Function2 must return an Object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
