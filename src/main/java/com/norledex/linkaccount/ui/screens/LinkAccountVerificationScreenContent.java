/*
 * Builds the masthead for the link-account verification screen as a composable lambda. Unlike the
 * error-screen version, the title language comes from the captured french flag rather than a
 * locale check during composition, so the caller fixes it when the lambda is built. The back
 * callback feeds a remembered top-bar lambda, loading and onAction feed the remembered action
 * slot, and showBack and showClose fill Masthead's eighth and ninth arguments.
 */
package com.norledex.linkaccount.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.composables.TopBarLambda;

import com.norledex.composeui.components.MastheadKt;
import com.norledex.composeui.components.TitleAlignment;
import com.norledex.linkaccount.data.models.LinkAccountContent;
import com.norledex.linkaccount.data.models.LinkAccountLocaleContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LinkAccountVerificationScreenContent implements Function2 {
    public final LinkAccountContent $content;
    public final boolean $loading;
    public final Function0 $onAction;
    public final boolean $french;
    public final boolean $showBack;
    public final boolean $showClose;
    public final Function0 $onBack;

    public LinkAccountVerificationScreenContent(LinkAccountContent linkAccountContent, boolean french, boolean showBack, boolean showClose, Function0 onBack, boolean loading, Function0 onAction) {
        this.$content = linkAccountContent;
        this.$french = french;
        this.$showBack = showBack;
        this.$showClose = showClose;
        this.$onBack = onBack;
        this.$loading = loading;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        LinkAccountLocaleContent title;
        // The skip rule is the same as in other composable bodies. When the low mask bits equal 2
        // and the composer is skipping, the group is skipped, so the captured fields matter only
        // when the body actually runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1028097839, changed, -1, "com.norledex.linkaccount.ui.screens.LinkAccountVerificationScreen.<anonymous> (LinkAccountVerificationScreen.kt:93)");
            }
            LinkAccountContent linkAccountContent = this.$content;
            // The french flag is passed straight to getLocalizedPath. Missing content or a missing
            // title yields null, which is replaced below by an empty string.
            String localizedPath = (linkAccountContent == null || (title = linkAccountContent.getTitle()) == null) ? null : title.getLocalizedPath(this.$french);
            if (localizedPath == null) {
                localizedPath = "";
            }
            // The Composer passed into each rememberComposableLambda call ties the top-bar and
            // action lambdas to this group. This lets later runs reuse the remembered instances
            // instead of creating new ones.
            MastheadKt.Masthead_V_95POc(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-98702130, true, new TopBarLambda(this.$onBack, 15), composer, 54), localizedPath, null, TitleAlignment.CENTER, (Function3) ComposableLambdaKt.rememberComposableLambda(2048273058, true, new MastheadSmartSearchAction(this.$loading, this.$onAction), composer, 54), 0.0f, this.$showBack, this.$showClose, composer, 221232, 73);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
