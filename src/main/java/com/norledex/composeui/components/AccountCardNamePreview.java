/*
 * Draws a sample account card with a generic account name, default mini card art, an institution
 * string and no banners, as a stateless Compose lambda shared through INSTANCE. It renders only
 * when the changed flags or a non-skipping composer require it; otherwise the group is skipped.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.models.AccountCompositeData;
import com.norledex.models.AccountMiniCardArt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountCardNamePreview implements Function2 {
    public static final AccountCardNamePreview INSTANCE = new AccountCardNamePreview();

    public AccountCardNamePreview() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(597115640, changed, -1, "com.norledex.composeui.components.ComposableSingletons$AccountCardComponentKt.lambda$597115640.<anonymous> (AccountCardComponent.kt:284)");
            }
            // The trailing icon resource is zero and the banner list is null, as in the chequing
            // preview. Only the title, institution text and art differ from that preview.
            AccountCardComponentKt.AccountCardComponent(null, new AccountCompositeData.AccountCardData("", "Account Name", "0012345", "USD 1392.44", "CAN 1567.89", "Example USA Bank", true, false, false, false, false, false, true, "", AccountMiniCardArt.Default, null, null, 66048, null), 0, null, null, null, null, null, false, null, composer, 0, 1021);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
