/*
 * Root composable for the link-account activity. It collects the view model's state flow as
 * lifecycle-aware Compose State. It runs a navigation effect whenever the state's navigation
 * destination changes, and wraps LinkAccountContentComposable in the banking theme. Two customer
 * rules are read on each composition and passed both to the theme and to the content, together
 * with the same State object, so both layers react to one state stream.
 */
package com.norledex.linkaccount.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.linkaccount.R;
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/* compiled from: LinkAccountActivity.kt */
public final class LinkAccountRootComposable implements Function2 {
    public final LinkAccountActivity activity;

    public LinkAccountRootComposable(LinkAccountActivity linkAccountActivity) {
        this.activity = linkAccountActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(543768053, changedFlags, -1, "com.norledex.linkaccount.ui.LinkAccountActivity.onCreate.<anonymous> (LinkAccountActivity.kt:66)");
            }
            LinkAccountActivity linkAccountActivity = this.activity;
            // Collection follows the activity lifecycle with the library defaults, since mask 7
            // marks the three null arguments as defaulted; getValue below returns the latest
            // emitted state.
            State state = FlowExtKt.collectAsStateWithLifecycle(LinkAccountActivity._access$getViewModel(linkAccountActivity).getStateFlow(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            LinkAccountViewModel.NavigationDestination navigationDestination = ((LinkAccountViewModel.LinkAccountState) state.getValue()).getNavigationDestination();
            composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | makes both changed checks run and record their slots; the
            // effect block is rebuilt when either the State object or the activity differs.
            boolean changed = composer.changed(state) | composer.changedInstance(linkAccountActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LinkAccountActivity$onCreate$1$1$1(linkAccountActivity, state, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 navigationEffect = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // The destination is the effect key, so the coroutine is cancelled and relaunched each
            // time the destination changes and left running otherwise.
            EffectsKt.LaunchedEffect(navigationDestination, navigationEffect, composer, 0);
            // Read from the global rules on every composition of this block rather than
            // remembered.
            boolean isImperialService = BANKING.getRules().getCustomerRules().isImperialService();
            boolean isPrivateWealth = BANKING.getRules().getCustomerRules().isPrivateWealth();
            // The same isImperialService and isPrivateWealth values are passed both to the theme and to
            // the content, so both see a consistent pair.
            ThemeKt.BankingTheme(linkAccountActivity.getBoolean(R.bool.build_variant_cibc), false, isImperialService, isPrivateWealth, ComposableLambdaKt.rememberComposableLambda(1202505121, true, new LinkAccountContentComposable(linkAccountActivity, isImperialService, isPrivateWealth, state), composer, 54), composer, 24576, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
