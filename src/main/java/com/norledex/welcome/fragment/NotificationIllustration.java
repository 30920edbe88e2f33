/*
 * Draws the notification permission illustration as a Compose image, picking one of two drawables
 * by the brand flag given at construction. The image is padded with a size taken from the theme's
 * generic spacing.
 */
package com.norledex.welcome.fragment;

import androidx.compose.foundation.ImageKt;
import com.norledex.composeui.interop.PaddingKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.norledex.theme.ThemeKt;
import com.norledex.welcome.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationIllustration implements Function2 {
    public final boolean isCibcBrand;

    public NotificationIllustration(boolean isCibcBrand) {
        this.isCibcBrand = isCibcBrand;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the composer allows it and the low two bits of the change flags equal 2,
        // reusing the image already emitted.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2042598366, changed, -1, "com.norledex.welcome.fragment.NotificationPermsScreen.<anonymous>.<anonymous> (NotificationPermissionFragment.kt:126)");
            }
            boolean isCibcBrand = this.isCibcBrand;
            Painter painterResource;
            // Each branch opens its own replace group with a distinct key, so flipping the flag
            // between compositions replaces the painter's slots instead of mixing the two
            // resources' remembered state.
            if (isCibcBrand) {
                composer.startReplaceGroup(-48662066);
                painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_pn_illustration, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-48570647);
                painterResource = PainterResources_androidKt.painterResource(R.drawable.pn_illustration_simplii, composer, 0);
                composer.endReplaceGroup();
            }
            // The null content description marks the image as decorative, so accessibility
            // services give it no label.
            ImageKt.Image(painterResource, (String) null, PaddingKt.padding_3ABfNKs(Modifier.Companion, ThemeKt.getSpacing(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getGeneric().getSizeRef65_D9Ej5fM()), (Alignment) null, (ContentScale) null, 0.0f, (ColorFilter) null, composer, 48, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
