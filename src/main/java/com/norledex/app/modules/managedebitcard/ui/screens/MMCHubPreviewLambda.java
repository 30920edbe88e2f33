/*
 * Renders a preview of the hub screen by building sample inputs and passing them all to
 * MMCHubScreen inside one restartable Compose body. It pulls the default UI state, a remembered
 * navigation controller, a fixed notification counter, a view model from the current
 * ViewModelStoreOwner and the live chat session stream. It then creates three callbacks, each
 * remembered once per slot, and passes the empty kind-0 body from ComposableLambdaHolder as a
 * content slot. The class has no fields, so the single shared instance serves every call.
 */
package com.norledex.app.modules.managedebitcard.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager;
import com.norledex.app.alerts.ui.screens.ClickActionLambda;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.LiveChatStateDetails;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless. invoke casts its arguments to Composer and Number without checks.
 */
public final class MMCHubPreviewLambda implements Function2 {
    public static final MMCHubPreviewLambda INSTANCE = new MMCHubPreviewLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the changed flags have low bits equal to 2 and the composer can
        // skip.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-489600935, intValue, -1, "com.norledex.app.modules.managedebitcard.ui.screens.ComposableSingletons$MMCHubScreenKt.lambda$-489600935.<anonymous> (MMCHubScreen.kt:224)");
            }
            ManageCardViewModel.UiState uiState = ManageCardViewModel.UiState.Companion.getDefault();
            NavHostController rememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // Sample counter whose three values go straight to the constructor; nothing here reads
            // them back.
            MessageNotificationCounter messageNotificationCounter = new MessageNotificationCounter(5, "5", "Five");
            composer.startReplaceableGroup(1729797275);
            // The owner must exist before its extras can be read. A missing owner aborts the
            // preview with IllegalStateException instead of creating a view model without a store.
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that supply default creation extras pass them on, and any other owner gets
            // CreationExtras.Empty.
            CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Fetches or creates the ManageCardViewModel in the owner's store, so repeated
            // compositions with the same owner get the same instance. The null key and null
            // factory fall back to the library defaults.
            ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ManageCardViewModel.class), current, null, null, defaultViewModelCreationExtras, composer, 0, 0);
            composer.endReplaceableGroup();
            ManageCardViewModel manageCardViewModel = (ManageCardViewModel) viewModel;
            // This is the shared stream from the ChatStateLogicManager singleton, not a copy local
            // to the preview.
            LiveData<LiveChatStateDetails> liveChatSessionEvent = ChatStateLogicManager.INSTANCE.getLiveChatSessionEvent();
            MutableLiveData mutableLiveData = new MutableLiveData();
            // The chat bot state starts with both flags false and a fresh MutableLiveData that
            // holds no value.
            ChatBotState chatBotState = new ChatBotState(false, false, mutableLiveData);
            // Each of the three callbacks uses its own replace group with the same key. Each
            // remembered object therefore occupies a separate slot and is created only on first
            // composition.
            composer.startReplaceGroup(1849434622);
            Object rememberedAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedAction == companion.getEmpty()) {
                rememberedAction = new CardOptionsNoOpAction(9);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedHandler = composer.rememberedValue();
            if (rememberedHandler == companion.getEmpty()) {
                rememberedHandler = new ClickActionLambda(15);
                composer.updateRememberedValue(rememberedHandler);
            }
            Function1 handler = (Function1) rememberedHandler;
            composer.endReplaceGroup();
            // Content slot that draws nothing but trace markers.
            Function2<Composer, Integer, Unit> content = ComposableLambdaHolder.mmcHubLambda;
            composer.startReplaceGroup(1849434622);
            Object rememberedSecondHandler = composer.rememberedValue();
            if (rememberedSecondHandler == companion.getEmpty()) {
                rememberedSecondHandler = new ClickActionLambda(16);
                composer.updateRememberedValue(rememberedSecondHandler);
            }
            Function1 secondHandler = (Function1) rememberedSecondHandler;
            composer.endReplaceGroup();
            // The packed changed mask shifts each stability marker by three times its parameter
            // index. The counter is argument index 3, so it is shifted by 9, and the chat bot
            // state is index 9, so it is shifted by 27. The literals true, false and null are
            // fixed preview choices.
            MMCHubScreenKt.MMCHubScreen(uiState, manageCardViewModel, rememberNavController, messageNotificationCounter, action, handler, true, false, liveChatSessionEvent, chatBotState, null, content, secondHandler, composer, MessageNotificationCounter.$stable << 9 | 0xdb6000 | ChatBotState.$stable << 27, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
