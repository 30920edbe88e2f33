/*
 * Holds six composable bodies in one Function2, chosen by an integer id fixed at construction.
 * invoke switches on that id, and each branch follows the same pattern. It skips when the changed
 * bits and the composer allow it, and otherwise opens an optional trace event, builds sample
 * inputs and caches each callback in a remember slot. It then calls one composable (the advisor
 * widget, the security footer or the tile grid) and closes the trace. The static instances cover
 * ids 0 to 5, so each body has one shared object, which is enough because the only state is the
 * id.
 */
package com.norledex.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.data.contact.FinancialAdvisorInfo;
import com.norledex.data.contact.FinancialAdvisorPersonalInfo;
import com.norledex.data.contact.FinancialAdvisorPhoneDto;
import app.threeds.previews.CallbackLambda;
import com.norledex.daltetra.ui.components.ActionClickHandlerLambda;
import com.norledex.models.QuickActionSection;
import com.norledex.models.QuickActions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeComposableLambdas implements Function2 {
    /**
     * Singleton for id 0, the advisor widget body. The other static fields take ids 1 to 5 in
     * declaration order.
     */
    public static final HomeComposableLambdas financialAdvisorWidgetLambda = new HomeComposableLambdas(0);
    public static final HomeComposableLambdas replaceDamagedCardLambda = new HomeComposableLambdas(1);
    public static final HomeComposableLambdas securityGuaranteeFooterLambda = new HomeComposableLambdas(2);
    public static final HomeComposableLambdas tilesHomeLambda = new HomeComposableLambdas(3);
    public static final HomeComposableLambdas tilesHomeMoneyLambda = new HomeComposableLambdas(4);
    /**
     * Id 5 has no case label of its own and reaches the default branch, which composes the
     * two-tile grid.
     */
    public static final HomeComposableLambdas tilesHomeDefaultLambda = new HomeComposableLambdas(5);
    // Selects which composable body invoke runs
    public final int lambdaId;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any id other than 0 to 4 goes to the default branch. For example, a new
        // HomeComposableLambdas(9) would compose the same tiles as tilesHomeDefaultLambda.
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Worked example: changed = 2 gives 2 & 3 = 2, so the branch is skipped if the
                // composer is also skipping; changed = 3 gives 3 and always composes.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(839215240, intValue, -1, "com.norledex.home.ui.ComposableSingletons$FinancialAdvisorWidgetKt.lambda$839215240.<anonymous> (FinancialAdvisorWidget.kt:360)");
                    }
                    // Fixed sample advisor: the first constructor argument is null, the personal
                    // info holds placeholder first and last names, and the phone object gets a
                    // ten-digit string with null as its second argument.
                    FinancialAdvisorInfo advisorInfo = new FinancialAdvisorInfo(null, new FinancialAdvisorPersonalInfo("FirstName", "LastName"), new FinancialAdvisorPhoneDto("9876543210", null));
                    // Three remember blocks follow, all under one group key. The composer
                    // separates them by position, so they must stay in this order and each start
                    // must have a matching end.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // The Empty marker appears only before the slot is filled, so HomeLambda(15)
                    // is created once and returned from the slot on every later pass.
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new HomeLambda(15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onPhoneNumberClicked = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new HomeLambda(16);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 onBookAppointmentClicked = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new CallbackLambda(23);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onGoalPlannerClicked = (Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    // The remembered callbacks fill the widget's fourth to sixth parameters in the
                    // order they were created, both booleans are true, the modifier is null, and
                    // the last two integers are constants.
                    FinancialAdvisorWidgetKt.FinancialAdvisorWidget(null, advisorInfo, true, onPhoneNumberClicked, onBookAppointmentClicked, onGoalPlannerClicked, true, composer, 1797504, 1);
                    // Closed under the same trace check that opened it, so start and end stay
                    // paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-179858355, intValue2, -1, "com.norledex.home.ui.ComposableSingletons$ReplaceDamagedCardScreenKt.lambda$-179858355.<anonymous> (ReplaceDamagedCardScreen.kt:92)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                // Same skip rule as the other branches, applied to this branch's own changed
                // value.
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1907621941, intValue3, -1, "com.norledex.home.ui.ComposableSingletons$SecurityGuaranteeFooterKt.lambda$-1907621941.<anonymous> (SecurityGuaranteeFooter.kt:114)");
                    }
                    composer3.startReplaceGroup(1849434622);
                    Object rememberedValue4 = composer3.rememberedValue();
                    // Created only when the slot is still Empty, so the security click callback is
                    // built once per composition position and then reused.
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ActionClickHandlerLambda(3);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Function0 onSecurityGuaranteeClick = (Function0) rememberedValue4;
                    composer3.endReplaceGroup();
                    // Passes a null first argument with the remembered callback, plus fixed
                    // integer arguments after the composer.
                    SecurityGuaranteeFooterKt.SecurityGuaranteeFooter(null, onSecurityGuaranteeClick, composer3, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1190409225, intValue4, -1, "com.norledex.home.ui.ComposableSingletons$TilesHomeKt.lambda$1190409225.<anonymous> (TilesHome.kt:87)");
                    }
                    // Two quick actions, bill payments and e-transfers, in that order; the tile
                    // grid receives this list as built here.
                    QuickActionSection quickActionSection = new QuickActionSection(CollectionsKt.listOf(QuickActions.BillPayments, QuickActions.ETransfers));
                    composer4.startReplaceGroup(1849434622);
                    Object rememberedValue5 = composer4.rememberedValue();
                    // The tap callback is stored on the first pass and reused afterwards, so
                    // TilesHome gets the same Function1 on every recomposition.
                    if (rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new HomeLambda(17);
                        composer4.updateRememberedValue(rememberedValue5);
                    }
                    Function1 onClickAction = (Function1) rememberedValue5;
                    composer4.endReplaceGroup();
                    // The same null first argument and constant integer tail are used by all three
                    // tile branches; only the action list and the remembered HomeLambda differ.
                    TilesHomeKt.TilesHome(null, quickActionSection, onClickAction, composer4, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1203570098, intValue5, -1, "com.norledex.home.ui.ComposableSingletons$TilesHomeKt.lambda$1203570098.<anonymous> (TilesHome.kt:103)");
                    }
                    // Three actions (plans insight, move money and more), which makes this the
                    // largest of the three tile lists.
                    QuickActionSection quickActionSection2 = new QuickActionSection(CollectionsKt.listOf(QuickActions.PlansInsight, QuickActions.MoveMoney, QuickActions.More));
                    composer5.startReplaceGroup(1849434622);
                    Object rememberedValue6 = composer5.rememberedValue();
                    // HomeLambda(18) is built only while the slot is Empty, so the first
                    // composition creates it and later ones reuse it.
                    if (rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new HomeLambda(18);
                        composer5.updateRememberedValue(rememberedValue6);
                    }
                    Function1 onClickAction = (Function1) rememberedValue6;
                    composer5.endReplaceGroup();
                    // Gets the three-item section and the remembered callback, with the same fixed
                    // argument pattern as the other tile branches.
                    TilesHomeKt.TilesHome(null, quickActionSection2, onClickAction, composer5, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                // Default branch skip check: 6 & 3 = 2 skips when the composer is skipping, and 1
                // & 3 = 1 composes.
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1262751340, intValue6, -1, "com.norledex.home.ui.ComposableSingletons$TilesHomeKt.lambda$1262751340.<anonymous> (TilesHome.kt:68)");
                    }
                    // Two actions, plans insight then move money; this list is the three-item list
                    // above without its last entry.
                    QuickActionSection quickActionSection3 = new QuickActionSection(CollectionsKt.listOf(QuickActions.PlansInsight, QuickActions.MoveMoney));
                    composer6.startReplaceGroup(1849434622);
                    Object rememberedValue7 = composer6.rememberedValue();
                    // Filled once with HomeLambda(19) while the slot is Empty, then reused on
                    // later passes.
                    if (rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new HomeLambda(19);
                        composer6.updateRememberedValue(rememberedValue7);
                    }
                    Function1 onClickAction = (Function1) rememberedValue7;
                    composer6.endReplaceGroup();
                    // Composes the two-tile grid; this is also where every unlisted id ends up.
                    TilesHomeKt.TilesHome(null, quickActionSection3, onClickAction, composer6, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the id that invoke switches on. Ids 0 to 4 each have their own case, and every other
     * value falls to the default branch.
     */
    public HomeComposableLambdas(int lambdaId) {
        this.lambdaId = lambdaId;
    }
}
