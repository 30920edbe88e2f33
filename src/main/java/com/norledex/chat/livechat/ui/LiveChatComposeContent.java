/*
 * Builds the Compose content for the live chat activity as two nested layers of the same class,
 * chosen by kind. The outer layer (kind 1) provides a Simplii brand checker built from the
 * activity's use-case result. Inside that, it composes an inner instance (kind 0). The inner layer
 * reads the customer's Imperial Service and Private Wealth flags and wraps LiveChatScreenContent
 * in BankingTheme using the stored dark-theme choice. Both layers share the same activity and
 * darkTheme values.
 */
package com.norledex.chat.livechat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.composeui.data.SimpliiBrandProviderImp;
import com.norledex.composeui.data.SimpliiBrandProviderKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveChatComposeContent implements Function2 {
    // 0: themed screen content, 1: Simplii brand provider wrapping the themed content
    public final int kind;
    public final LiveChatActivity activity;
    public final boolean darkTheme;

    /**
     * The two constructors differ only in argument order: boolean first gives the inner themed
     * layer (kind 0), activity first gives the outer brand layer (kind 1).
     */
    public LiveChatComposeContent(boolean darkTheme, LiveChatActivity liveChatActivity) {
        this.kind = 0;
        this.darkTheme = darkTheme;
        this.activity = liveChatActivity;
    }

    public LiveChatComposeContent(LiveChatActivity liveChatActivity, boolean darkTheme) {
        this.kind = 1;
        this.activity = liveChatActivity;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Low two bits equal to 2 means no input changed; only then, and only while the
                // composer is skipping, is the body bypassed with skipToGroupEnd.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1400961888, intValue, -1, "com.norledex.chat.livechat.ui.LiveChatActivity.onCreate.<anonymous>.<anonymous> (LiveChatActivity.kt:70)");
                    }
                    // Both flags are read on every recomposition of this layer, so changed
                    // customer rules take effect the next time it runs.
                    boolean isImperialService = BANKING.getRules().getCustomerRules().isImperialService();
                    boolean isPrivateWealth = BANKING.getRules().getCustomerRules().isPrivateWealth();
                    // The screen content is created anew inside a remembered composable lambda,
                    // and it is given the same activity this layer holds.
                    ThemeKt.BankingTheme(this.darkTheme, false, isImperialService, isPrivateWealth, (Function2) ComposableLambdaKt.rememberComposableLambda(-937260532, true, (Function2) (slotComposer, slotChanged) -> { new LiveChatScreenContent(this.activity).invoke((Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54), composer, 24576, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1267132384, intValue2, -1, "com.norledex.chat.livechat.ui.LiveChatActivity.onCreate.<anonymous> (LiveChatActivity.kt:67)");
                    }
                    // The brand checker is provided before the inner layer composes, so the themed
                    // screen beneath can read it; the key 1400961888 matches the trace key in the
                    // inner case.
                    CompositionLocalKt.CompositionLocalProvider(SimpliiBrandProviderKt.getLocalSimpliiBrandChecker().provides(new SimpliiBrandProviderImp(this.activity.getSimpliiBrandProviderUseCase().invoke())), (Function2) ComposableLambdaKt.rememberComposableLambda(1400961888, true, new LiveChatComposeContent(this.darkTheme, this.activity), composer2, 54), composer2, ProvidedValue.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
