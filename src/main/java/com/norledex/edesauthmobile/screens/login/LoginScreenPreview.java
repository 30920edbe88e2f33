/*
 * Preview content that feeds LoginScreenContent fixed sample data: a UI state built from constant
 * values, no saved cards, an idle biometric result, the good-morning greeting and an empty
 * username. A single shared INSTANCE is exposed, and it keeps one event handler in the
 * composition.
 */
package com.norledex.edesauthmobile.screens.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginScreenPreview implements Function2<Composer, Integer, Unit> {
    public static final LoginScreenPreview INSTANCE = new LoginScreenPreview();

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        int i = num.intValue();
        if ((i & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2050305311, i, -1, "com.norledex.edesauthmobile.screens.login.ComposableSingletons$LoginScreenKt.lambda$-2050305311.<anonymous> (LoginScreen.kt:934)");
        }
        LoginViewModel.LoginScreenUiState state = new LoginViewModel.LoginScreenUiState("123456654321", "", false, false, null, null, false, null, null, false, false, false, 4092, null);
        List<SavedCardInfo> list = CollectionsKt.emptyList();
        BiometricResults.Idle idle = BiometricResults.Idle.INSTANCE;
        String greeting = StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_text_good_morning, composer2, 0);
        composer2.startReplaceGroup(1849434622);
        Object remembered = composer2.rememberedValue();
        // There is no key to compare, so the handler is created on the first pass and the same
        // PreviewEventHandler is reused after that.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new PreviewEventHandler(0);
            composer2.updateRememberedValue(remembered);
        }
        Function1 onEvent = (Function1) remembered;
        composer2.endReplaceGroup();
        // The modifier and the card-selection callback are passed as null here, whereas
        // LoginScreenBody supplies both.
        LoginScreenKt.LoginScreenContent(state, "", list, idle, greeting, null, null, onEvent, composer2, 14159280, 32);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
