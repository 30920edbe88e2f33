/*
 * Previews a sheet list item by placing the content lambda from
 * ComposableSingletons$SheetListItemKt inside a Surface padded by 20 dp on every side, through one
 * stateless static instance.
 */
package com.norledex.composeui.components;

import com.norledex.composeui.interop.PaddingKt;
import com.norledex.composeui.interop.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetListItemPreview implements Function2 {

    public static final SheetListItemPreview instance = new SheetListItemPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped when the changed mask's low two bits are 2 and the composer is
        // skipping; otherwise the Surface is emitted.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1860257112, intValue, -1, "com.norledex.composeui.components.ComposableSingletons$SheetListItemKt.lambda$-1860257112.<anonymous> (SheetListItem.kt:121)");
            }
            // Dp.constructor_impl(20) wraps 20 as a 20 dp value; the remaining Surface arguments
            // are passed as null, zero or 0.0f.
            SurfaceKt.Surface_F_jzlyU(PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), null, 0L, 0L, null, 0.0f, ComposableSingletons$SheetListItemKt.INSTANCE.getLambda$1640307948$composeUi_cibcRelease(), composer, 1572870, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
