/*
 * Places the second payee list item preview inside a Surface padded by 20 dp on every side. It is
 * a stateless singleton Function2. The content is taken from the singleton holder getter whose
 * name matches the trace key of PayeeSheetListItemSecondPreviewLambda, so the surface holds that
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

public final class PayeeSheetSurfaceSecondLambda implements Function2 {
    public static final PayeeSheetSurfaceSecondLambda INSTANCE = new PayeeSheetSurfaceSecondLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // If the low two flag bits equal 2 and the composer is skipping, the surface and its
        // content are left untouched.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1108598299, intValue, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$PayeeSheetListItemKt.lambda$1108598299.<anonymous> (PayeeSheetListItem.kt:91)");
            }
            // The call mirrors the first surface preview argument for argument. Only the content
            // getter differs, so changes to shared padding or flags must be made in both places.
            SurfaceKt.Surface_F_jzlyU(PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), null, 0L, 0L, null, 0.0f, ComposableSingletons$PayeeSheetListItemKt.INSTANCE.getLambda$906375511$billpayment_cibcRelease(), composer, 1572870, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
