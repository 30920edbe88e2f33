/*
 * Builds the outer layer of the agreement screen: it resolves the registration title string and
 * remembers a cancel handler for the view model. It then hands both to SysaTecContainer along with
 * the body. The modifier, state and callback it holds are not applied to the container; they go
 * unchanged to ElectronicAccessAgreementScreenBody, which renders inside it. Both layers share the
 * same view model.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.SysaTecContainerKt;
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Outer screen composable that wraps the body in SysaTecContainer with a registration title and a
 * cancel action.
 */
public final class ElectronicAccessAgreementScreenContent implements Function2 {
    public final Modifier modifier;
    public final Function1 callback;
    public final State uiState;
    public final ElectronicAccessAgreementViewModel viewModel;

    public ElectronicAccessAgreementScreenContent(State state, Modifier modifier, ElectronicAccessAgreementViewModel electronicAccessAgreementViewModel, Function1 function1) {
        this.modifier = modifier;
        this.callback = function1;
        this.uiState = state;
        this.viewModel = electronicAccessAgreementViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1828687192, intValue, -1, "com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreen.<anonymous> (ElectronicAccessAgreementScreen.kt:127)");
            }
            // The container gets the empty Modifier.Companion, while the caller's modifier is kept
            // for the body.
            Modifier.Companion companion = Modifier.Companion;
            NavigationIconType navigationIconType = NavigationIconType.NONE;
            String stringResource = StringResources_androidKt.stringResource(com.norledex.ui.R.string.edes_screen_title_registration, composer, 0);
            composer.startReplaceGroup(5004770);
            ElectronicAccessAgreementViewModel electronicAccessAgreementViewModel = this.viewModel;
            // Rebuilds the cancel handler only when a different view-model instance is passed,
            // keeping the same Function0 across ordinary recompositions.
            boolean changedInstance = composer.changedInstance(electronicAccessAgreementViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // Id 1 takes the default branch of ElectronicAccessAgreementCancelAction, so
                // cancelling always sends OnCancelFlow(true) rather than toggling.
                rememberedValue = new ElectronicAccessAgreementCancelAction(electronicAccessAgreementViewModel, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The body is wrapped by rememberComposableLambda under key 440045692, the same number
            // the body uses as its trace key. A new ElectronicAccessAgreementScreenBody carrying
            // the current fields is supplied on each composition.
            SysaTecContainerKt.SysaTecContainer(companion, false, (Function0) rememberedValue, stringResource, navigationIconType, ComposableLambdaKt.rememberComposableLambda(440045692, true, new ElectronicAccessAgreementScreenBody(this.uiState, this.modifier, electronicAccessAgreementViewModel, this.callback), composer, 54), composer, 221190, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else {
            // Skipping leaves the previously drawn container and body in place.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
