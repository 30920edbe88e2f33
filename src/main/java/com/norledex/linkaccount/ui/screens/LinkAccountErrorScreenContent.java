/*
 * Builds the masthead for the link-account error screen as a composable lambda that receives a
 * Composer and a changed mask. It takes the error title in the language chosen by a French-locale
 * check made on each run. It hands that title to Masthead along with a remembered top-bar lambda
 * wired to onBack and a remembered action slot built from showAction and onAction. The two
 * remaining flags go straight into Masthead's eighth and ninth arguments.
 */
package com.norledex.linkaccount.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.composables.TopBarLambda;

import com.norledex.composeui.components.MastheadKt;
import com.norledex.composeui.components.TitleAlignment;
import com.norledex.composeui.utils.ComposeUtilsKt;
import com.norledex.linkaccount.data.models.LinkAccountErrorContent;
import com.norledex.linkaccount.data.models.LinkAccountLocaleContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LinkAccountErrorScreenContent implements Function2 {
    public final boolean $blueScreenReport;
    public final boolean $compact;
    public final LinkAccountErrorContent $content;
    public final Function0 $onBack;
    public final boolean $showAction;
    public final Function0 $onAction;

    public LinkAccountErrorScreenContent(LinkAccountErrorContent linkAccountErrorContent, boolean blueScreenReport, boolean compact, Function0 onBack, boolean showAction, Function0 onAction) {
        this.$content = linkAccountErrorContent;
        this.$blueScreenReport = blueScreenReport;
        this.$compact = compact;
        this.$onBack = onBack;
        this.$showAction = showAction;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Casting through Number accepts any numeric box, unlike the Integer casts in the replay
        // lambdas.
        int changed = ((Number) o1).intValue();
        LinkAccountLocaleContent title;
        // The body runs unless the low two bits equal 2 and the composer is skipping. For example,
        // a mask of 2 during a skipping pass jumps to skipToGroupEnd and keeps the earlier output,
        // while a mask of 0 or 1 always runs the body.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-691605874, changed, -1, "com.norledex.linkaccount.ui.screens.LinkAccountErrorScreen.<anonymous> (LinkAccountErrorScreen.kt:56)");
            }
            LinkAccountErrorContent linkAccountErrorContent = this.$content;
            // Null content and a null title both give null here, and the next step turns that into
            // an empty title, so Masthead never receives a null title.
            String localizedPath = (linkAccountErrorContent == null || (title = linkAccountErrorContent.getTitle()) == null) ? null : title.getLocalizedPath(ComposeUtilsKt.isFrenchLocale());
            if (localizedPath == null) {
                localizedPath = "";
            }
            MastheadKt.Masthead_V_95POc(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1575407665, true, new TopBarLambda(this.$onBack, 14), composer, 54), localizedPath, null, TitleAlignment.CENTER, (Function3) ComposableLambdaKt.rememberComposableLambda(-1158421283, true, new MastheadSmartSearchAction(this.$showAction, this.$onAction), composer, 54), 0.0f, this.$blueScreenReport, this.$compact, composer, 221232, 73);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
