/*
 * Holds every argument for one of two NavGraphKt composables and repeats that call when Compose
 * invokes it with a Composer. The first constructor sets mode 0, which calls AlertNavigation. The
 * second sets mode 1, which calls SetUpAlertGraph. Both constructors take the same twenty values,
 * but each follows its target function's parameter order, so invoke passes the fields straight
 * through. invoke casts its first argument to Composer and ignores the second. Both stored flag
 * words go through RecomposeScopeImplKt.updateChangedFlags, and the first word also has its low
 * bit set.
 */
package alert.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavHostController;

import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.alerts.ui.navigation.NavGraphKt;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlertGraphContent implements Function2 {
    public final AlertsViewModel viewModel;
    public final NavHostController navController;
    public final Function0 onNavigateBack;
    public final MessageNotificationCounter notificationCounter;
    public final Function0 onSettings;
    public final Function1 onRead;
    public final Function0 onChatOpen;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function1 onSelect;
    public final String startDestination;
    public final Function0 onEvent;
    public final LiveData liveData;
    public final ChatBotState chatBotState;
    public final Pair initialPair;
    public final Function2 content;
    /**
     * Compose change-tracking bits kept from the first call. On each replay, the low bit is ORed
     * into this word before updateChangedFlags; changedFlags2 passes through updateChangedFlags
     * unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Chooses the call in invoke. The first constructor sets 0, which selects AlertNavigation. The
     * second sets 1, which goes to the default branch and SetUpAlertGraph.
     */
    public final int mode;

    /**
     * Builds the mode 0 variant. The parameters follow AlertNavigation's argument order:
     * onSettings and onChatOpen come right after onNavigateBack, and notificationCounter is
     * twelfth.
     */
    public AlertGraphContent(AlertsViewModel viewModel, NavHostController navController, Function0 onNavigateBack, Function0 onSettings, Function0 onChatOpen, Function1 onRead, Function0 onAction1, Function0 onAction2, String startDestination, Function0 onAction3, Function0 onAction4, MessageNotificationCounter notificationCounter, Function0 onEvent, Function1 onSelect, LiveData liveData, ChatBotState chatBotState, Pair initialPair, Function2 content, int changedFlags, int changedFlags2) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.navController = navController;
        this.onNavigateBack = onNavigateBack;
        this.onSettings = onSettings;
        this.onChatOpen = onChatOpen;
        this.onRead = onRead;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.startDestination = startDestination;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.notificationCounter = notificationCounter;
        this.onEvent = onEvent;
        this.onSelect = onSelect;
        this.liveData = liveData;
        this.chatBotState = chatBotState;
        this.initialPair = initialPair;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Builds the mode 1 variant. The parameters follow SetUpAlertGraph's argument order, which
     * differs from the first constructor: notificationCounter is fourth and liveData is seventh.
     */
    public AlertGraphContent(AlertsViewModel viewModel, NavHostController navController, Function0 onNavigateBack, MessageNotificationCounter notificationCounter, Function0 onSettings, Function1 onRead, LiveData liveData, ChatBotState chatBotState, Function0 onChatOpen, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function1 onSelect, String startDestination, Function0 onEvent, Pair initialPair, Function2 content, int changedFlags, int changedFlags2) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.navController = navController;
        this.onNavigateBack = onNavigateBack;
        this.notificationCounter = notificationCounter;
        this.onSettings = onSettings;
        this.onRead = onRead;
        this.liveData = liveData;
        this.chatBotState = chatBotState;
        this.onChatOpen = onChatOpen;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onSelect = onSelect;
        this.startDestination = startDestination;
        this.onEvent = onEvent;
        this.initialPair = initialPair;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object data, Object changed) {
        int variant = this.mode;
        // The second argument is the changed value Compose supplies on replay. It is never read;
        // the flags captured at construction are used instead.
        Composer composer = (Composer)data;
        switch (variant) {
            case 0:
                // This call order must stay in line with the first constructor's parameter order.
                // Swapping two Function0 arguments would still compile, but it would wire the
                // wrong callbacks.
                NavGraphKt.AlertNavigation(
                        this.viewModel,
                        this.navController,
                        this.onNavigateBack,
                        this.onSettings,
                        this.onChatOpen,
                        this.onRead,
                        this.onAction1,
                        this.onAction2,
                        this.startDestination,
                        this.onAction3,
                        this.onAction4,
                        this.notificationCounter,
                        this.onEvent,
                        this.onSelect,
                        this.liveData,
                        this.chatBotState,
                        this.initialPair,
                        this.content,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                // Function2 must return an object, and the composable returns nothing, so the
                // shared Unit instance is returned.
                return Unit.INSTANCE;
            // Any mode other than 0 lands here. The second constructor always sets 1.
            default:
                NavGraphKt.SetUpAlertGraph(this.viewModel,
                        this.navController,
                        this.onNavigateBack,
                        this.notificationCounter,
                        this.onSettings,
                        this.onRead,
                        this.liveData,
                        this.chatBotState,
                        this.onChatOpen,
                        this.onAction1,
                        this.onAction2,
                        this.onAction3,
                        this.onAction4,
                        this.onSelect,
                        this.startDestination,
                        this.onEvent,
                        this.initialPair,
                        this.content,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                return Unit.INSTANCE;
        }
    }
}
