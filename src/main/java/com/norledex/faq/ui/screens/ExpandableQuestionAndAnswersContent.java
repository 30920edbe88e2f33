/*
 * Draws the body of the expandable questions-and-answers screen as a composable slot that takes a
 * Composer and a change mask. The constructor captures the UI state, chatbot state, FAQ type,
 * three click callbacks and the tablet flag, and invoke reads them on every composition. A loaded
 * questions state goes to QuestionList. Any other state shows EmptyContent only when it carries an
 * error, so a non-loaded state without one renders nothing.
 */
package com.norledex.faq.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.ChatBotState;
import com.norledex.faq.ui.FAQUiState;
import com.norledex.faq.ui.components.EmptyScreenKt;
import com.norledex.faq.ui.data.FaqType;
import com.norledex.tools.basic.resources.StringResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpandableQuestionAndAnswersContent implements Function2 {
    public final FAQUiState uiState;
    public final ChatBotState chatBotState;
    public final FaqType faqTypeState;
    public final Function1 onCategoryClick;
    public final Function1 onQuestionClick;
    public final Function1 onContactClick;
    public final boolean isTablet;

    public ExpandableQuestionAndAnswersContent(FAQUiState fAQUiState, ChatBotState chatBotState, FaqType faqType, Function1 onCategoryClick, Function1 onQuestionClick, Function1 onContactClick, boolean isTablet) {
        this.uiState = fAQUiState;
        this.chatBotState = chatBotState;
        this.faqTypeState = faqType;
        this.onCategoryClick = onCategoryClick;
        this.onQuestionClick = onQuestionClick;
        this.onContactClick = onContactClick;
        this.isTablet = isTablet;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the low two bits of the change mask equal 2 and the composer reports skipping, the
        // whole group is skipped and the earlier output stays in place.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace events are emitted only while a trace is running, and this start is paired with
        // traceEventEnd at the end of invoke.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(348263502, intValue, -1, "com.norledex.faq.ui.screens.ExpandableQuestionAndAnswersScreen.<anonymous>.<anonymous> (ExpandableQuestionAndAnswersScreen.kt:96)");
        }
        FAQUiState fAQUiState = this.uiState;
        if (fAQUiState instanceof FAQUiState.QuestionsUiLoaded) {
            // Each branch opens its own replace group with a distinct key, so the composer can
            // tell the list content from the error content when the state type changes between
            // compositions.
            composer.startReplaceGroup(-1522870867);
            FAQUiState.QuestionsUiLoaded questionsUiLoaded = (FAQUiState.QuestionsUiLoaded) this.uiState;
            // The chatbot flag is read from chatBotState on each call, so QuestionList gets its
            // current value rather than one fixed at construction.
            ExpandableQuestionAndAnswersScreenKt.QuestionList(questionsUiLoaded.getSelectedCategory(), this.faqTypeState, questionsUiLoaded.getQuestions(), this.onCategoryClick, this.onQuestionClick, this.onContactClick, this.isTablet, this.chatBotState.getHasChatBotFeature(), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1522185612);
            StringResource error = fAQUiState.getError();
            // If getError returns null, the group stays empty and the body is blank, but the group
            // is still opened and closed.
            if (error != null) {
                EmptyScreenKt.EmptyContent(error, composer, 0);
            }
            // endReplaceGroup runs whether or not EmptyContent was called, which keeps group
            // starts and ends balanced.
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
