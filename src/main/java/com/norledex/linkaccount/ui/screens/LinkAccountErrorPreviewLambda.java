/*
 * Renders a preview of the link-account error screen with fixed English and French strings, a
 * sample problem code and four callbacks that persist across recompositions. The sample content is
 * rebuilt on each run. Each callback is created only when its remembered slot is empty and is
 * reused afterwards, so the screen receives the same instances every time. A single shared
 * INSTANCE serves as the block because it holds no state.
 */
package com.norledex.linkaccount.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.MaterialThemeHelper;

import com.norledex.daltetra.ui.components.ActionClickHandlerLambda;
import com.norledex.linkaccount.data.models.LinkAccountErrorContent;
import com.norledex.linkaccount.data.models.LinkAccountLocaleContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LinkAccountErrorPreviewLambda implements Function2 {
    public static final LinkAccountErrorPreviewLambda INSTANCE = new LinkAccountErrorPreviewLambda();

    public LinkAccountErrorPreviewLambda() {
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int num = ((Number) o1).intValue();
        // Skips only when the low two bits of the mask are 2 and the composer may skip; otherwise
        // the preview is built.
        if ((num & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1363604755, num, -1, "com.norledex.linkaccount.ui.screens.ComposableSingletons$LinkAccountErrorScreenKt.lambda$1363604755.<anonymous> (LinkAccountErrorScreen.kt:119)");
            }
            // Fixed bilingual sample text; the first two locale entries leave their accessibility
            // strings at the empty default.
            LinkAccountErrorContent content = new LinkAccountErrorContent(new LinkAccountLocaleContent("Link to Pay", "Liez pour payer", "", ""), new LinkAccountLocaleContent("Please excuse us", "Veuillez nous excuser", "", ""), new LinkAccountLocaleContent("Close", "Fermer", "Close", "Fermer"));
            // Each callback is remembered once per composition in its own replace group.
            composer.startReplaceGroup(1849434622);
            Object firstCallback = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // On the first composition the slot holds the empty marker, so a new handler is
            // stored. Later runs find the stored object and keep it, which gives the screen a
            // stable callback.
            if (firstCallback == companion.getEmpty()) {
                firstCallback = new ActionClickHandlerLambda(27);
                composer.updateRememberedValue(firstCallback);
            }
            // The next three slots repeat the check-empty-then-store pattern.
            Object secondCallback = MaterialThemeHelper.nextRememberedValue(composer, 1849434622);
            if (secondCallback == companion.getEmpty()) {
                secondCallback = new ActionClickHandlerLambda(28);
                composer.updateRememberedValue(secondCallback);
            }
            Object thirdCallback = MaterialThemeHelper.nextRememberedValue(composer, 1849434622);
            if (thirdCallback == companion.getEmpty()) {
                thirdCallback = new ActionClickHandlerLambda(29);
                composer.updateRememberedValue(thirdCallback);
            }
            Object fourthCallback = MaterialThemeHelper.nextRememberedValue(composer, 1849434622);
            if (fourthCallback == companion.getEmpty()) {
                fourthCallback = new ScreenCallbackLambda(0);
                composer.updateRememberedValue(fourthCallback);
            }
            // This must close the group opened by startReplaceGroup above before the screen call,
            // or the composition's groups would be unbalanced.
            composer.endReplaceGroup();
            // The final 1024 is bit 10 of the default mask, matching the eleventh argument (the
            // null Modifier), so the screen uses its default modifier. The 0 before it is the
            // second changed mask.
            LinkAccountErrorScreenKt.LinkAccountErrorScreen("Problem (0001)", "0001", content, (Function0) firstCallback, (Function0) secondCallback, (Function0) thirdCallback, true, (Function0) fourthCallback, false, false, (Modifier) null, composer, 920349750, 0, 1024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
