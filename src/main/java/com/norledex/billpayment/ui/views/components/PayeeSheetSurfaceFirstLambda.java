/*
 * Places the first payee list item preview inside a Surface padded by 20 dp on every side. It is a
 * stateless singleton Function2. The content comes from the singleton holder getter whose name
 * carries the same key as PayeeSheetListItemPreviewLambda's trace event, so the surface shows that
 * item.
 */
package com.norledex.billpayment.ui.views.components;

import com.norledex.composeui.interop.PaddingKt;
import com.norledex.composeui.interop.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayeeSheetSurfaceFirstLambda implements Function2 {
    public static final PayeeSheetSurfaceFirstLambda INSTANCE = new PayeeSheetSurfaceFirstLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The surface is not rebuilt when the low two flag bits are 2 and the composer is
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(542015329, intValue, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$PayeeSheetListItemKt.lambda$542015329.<anonymous> (PayeeSheetListItem.kt:76)");
            }
            // The nulls, zero longs and zero float are passed through unchanged to the Surface
            // call. Only the padded modifier and the content lambda are given actual values.
            SurfaceKt.Surface_F_jzlyU(PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), null, 0L, 0L, null, 0.0f, ComposableSingletons$PayeeSheetListItemKt.INSTANCE.getLambda$1079963549$billpayment_cibcRelease(), composer, 1572870, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
