/*
 * Composable body of the top app bar on the payee search screen. Each run that is not skipped
 * looks up the masthead title string. It builds an actions slot that forwards the stored counter,
 * navigation and menu callbacks, action flag, message LiveData and chatbot state and config to
 * UserActionsAppBarContent. It then passes the title, the stored navigation icon and that slot to
 * CenterTopAppBar. The constructor sets the fields once, and they are only read afterwards.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LiveData;

import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchTopBarComposable implements Function2 {
    /**
     * Passed unchanged to the bar as its navigation slot. Only the actions slot is built here.
     */
    public final Function2 navigationIcon;
    public final MessageNotificationCounter messageNotificationCounter;
    public final Function0 onNavigate;
    public final Function1 onMenuAction;
    public final boolean showActions;
    public final LiveData messageLiveData;
    public final ChatBotState chatBotState;
    public final Pair chatBotConfig;

    public SearchTopBarComposable(Function2 navigationIcon, MessageNotificationCounter messageNotificationCounter, Function0 onNavigate, Function1 onMenuAction, boolean showActions, LiveData messageLiveData, ChatBotState chatBotState, Pair chatBotConfig) {
        this.navigationIcon = navigationIcon;
        this.messageNotificationCounter = messageNotificationCounter;
        this.onNavigate = onNavigate;
        this.onMenuAction = onMenuAction;
        this.showActions = showActions;
        this.messageLiveData = messageLiveData;
        this.chatBotState = chatBotState;
        this.chatBotConfig = chatBotConfig;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposableLambda rememberComposableLambda;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the low two bits equal 2 and the composer allows skipping, the whole bar is
        // skipped, title lookup and actions slot included.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The start and end trace calls share this guard, so a started event is closed after
            // the bar is emitted.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1538141727, intValue, -1, "com.norledex.billpayment.ui.views.screens.addpayee.SetupSearchScreenView.<anonymous> (SearchPayeeScreen.kt:117)");
            }
            String stringResource = StringResources_androidKt.stringResource(com.norledex.billpayment.R.string.billpayment_masthead_title, composer, 0);
            // rememberComposableLambda keeps one ComposableLambda under this key across
            // recompositions and gives it the current block. The slot object stays the same while
            // the block still reads the current fields. Each time the slot runs, the block builds
            // a new UserActionsAppBarContent and invokes it at once with the row scope, composer
            // and flags it receives.
            rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-879466499, true, (Function3) (slotScope, slotComposer, slotChanged) -> { new com.norledex.app.modules.managedebitcard.ui.screens.UserActionsAppBarContent(this.messageNotificationCounter, this.onNavigate, this.onMenuAction, this.showActions, this.messageLiveData, this.chatBotState, this.chatBotConfig, 5).invoke((RowScope) slotScope, (Composer) slotComposer, (Integer) slotChanged); return Unit.INSTANCE; }, composer, 54);
            // The remembered lambda is cast to Function3 because the fourth parameter takes a
            // RowScope receiver, a composer and flags. The first and sixth arguments are null, and
            // the fifth is 0.0f.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, stringResource, this.navigationIcon, (Function3) rememberComposableLambda, 0.0f, null, composer, 3072, 49);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
