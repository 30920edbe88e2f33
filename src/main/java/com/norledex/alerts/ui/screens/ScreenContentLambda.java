/*
 * Holds every argument of one of two screen composables, plus two changed masks, so Compose can
 * rerun that call by invoking this object with a Composer. Each constructor sets the variant and
 * fills the shared fields with its own types, and invoke casts them back for the matching target.
 * Because the fields are shared, a name such as categoryOrSize or textOrContent covers two
 * unrelated values, depending on the variant. Both paths OR 1 into the first mask, update the
 * second without it, and return Unit.
 */
package com.norledex.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavHostController;

import com.norledex.alerts.analytics.AlertsAnalyticsTracking;
import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking;
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBIllPaymentsHistoryScreenKt;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.network.model.AlertCategories;
import com.norledex.network.model.AlertObject;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that re-runs either the generic alert details content (variant 0)
 * or the cancel bill payments history screen (variant 1) with the captured arguments.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Only the constructors set this field. invoke sends any value other than 0 to the bill
     * payments branch, so the casts there are the fallback.
     */
    public final int variant;
    public final NavHostController navController;
    public final Object modelOrState;
    public final Object alertOrCounter;
    public final Function0 callback;
    public final boolean flag;
    public final Function1 valueCallback;
    public final Function0 secondCallback;
    /**
     * Typed as Enum so it can hold either AlertCategories or WindowSize; both must be enum types
     * for the constructors to compile.
     */
    public final Enum categoryOrSize;
    public final Object dataOrCallback;
    public final Object trackingOrState;
    public final Object textOrViewModel;
    public final Object textOrTracking;
    /**
     * Typed as Serializable because it holds a String in variant 0 and a kotlin.Pair in variant 1,
     * and both types implement Serializable.
     */
    public final Serializable serializableArg;
    public final Object textOrContent;
    public final int changed;
    public final int changed1;

    /**
     * In variant 1, the parameter order matches CancelBillPaymentsHistoryScreen, with
     * navController first and the content Function2 last. The UiState goes into modelOrState, and
     * the view model goes into textOrViewModel.
     */
    public ScreenContentLambda(NavHostController navController, CancelBillPaymentsViewModel.UiState modelOrState,
            MessageNotificationCounter alertOrCounter, Function0 callback, boolean flag, Function1 valueCallback,
            Function0 secondCallback, WindowSize categoryOrSize, LiveData dataOrCallback,
            ChatBotState trackingOrState, CancelBillPaymentsViewModel textOrViewModel,
            BillPaymentsAnalyticsTracking textOrTracking, Pair serializableArg, Function2 textOrContent, int changed,
            int changed1) {
        variant = 1;
        this.navController = navController;
        this.modelOrState = modelOrState;
        this.alertOrCounter = alertOrCounter;
        this.callback = callback;
        this.flag = flag;
        this.valueCallback = valueCallback;
        this.secondCallback = secondCallback;
        this.categoryOrSize = categoryOrSize;
        this.dataOrCallback = dataOrCallback;
        this.trackingOrState = trackingOrState;
        this.textOrViewModel = textOrViewModel;
        this.textOrTracking = textOrTracking;
        this.serializableArg = serializableArg;
        this.textOrContent = textOrContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * In variant 0, the four strings go into textOrViewModel, textOrTracking, serializableArg and
     * textOrContent in that order, and invoke passes them back in the same order. Swapping two of
     * them here changes which text GenericDetailsContent receives.
     */
    public ScreenContentLambda(AlertsViewModel modelOrState, AlertObject alertOrCounter,
            AlertCategories categoryOrSize, boolean flag, NavHostController navController, Function1 valueCallback,
            Function0 callback, Function0 secondCallback, AlertsAnalyticsTracking trackingOrState,
            String textOrViewModel, String textOrTracking, String serializableArg, String textOrContent,
            Function0 dataOrCallback, int changed, int changed1) {
        variant = 0;
        this.modelOrState = modelOrState;
        this.alertOrCounter = alertOrCounter;
        this.categoryOrSize = categoryOrSize;
        this.flag = flag;
        this.navController = navController;
        this.valueCallback = valueCallback;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.trackingOrState = trackingOrState;
        this.textOrViewModel = textOrViewModel;
        this.textOrTracking = textOrTracking;
        this.serializableArg = serializableArg;
        this.textOrContent = textOrContent;
        this.dataOrCallback = dataOrCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    ((Integer) obj2).intValue();
                    // For example, a stored changed of 6 is sent as updateChangedFlags(7), while
                    // changed1 gets no extra bit.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // Here dataOrCallback is cast to Function0, but in variant 1 it holds a
                    // LiveData, so the variant must match the constructor that filled the fields.
                    AlertDetailsScreenKt.GenericDetailsContent((AlertsViewModel) modelOrState,
                            (AlertObject) alertOrCounter, (AlertCategories) categoryOrSize, flag, navController,
                            valueCallback, callback, secondCallback, (AlertsAnalyticsTracking) trackingOrState,
                            (String) textOrViewModel, (String) textOrTracking, (String) serializableArg,
                            (String) textOrContent, (Function0) dataOrCallback, composer, updateChangedFlags,
                            updateChangedFlags1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // Every shared field is cast to its bill payments type. A mismatch throws
                    // ClassCastException at this call rather than at construction.
                    CancelBIllPaymentsHistoryScreenKt.CancelBillPaymentsHistoryScreen(navController,
                            (CancelBillPaymentsViewModel.UiState) modelOrState,
                            (MessageNotificationCounter) alertOrCounter, callback, flag, valueCallback,
                            secondCallback, (WindowSize) categoryOrSize, (LiveData) dataOrCallback,
                            (ChatBotState) trackingOrState, (CancelBillPaymentsViewModel) textOrViewModel,
                            (BillPaymentsAnalyticsTracking) textOrTracking, (Pair) serializableArg,
                            (Function2) textOrContent, composer, updateChangedFlags, updateChangedFlags1);
                    return Unit.INSTANCE;
                }
        }
    }
}
