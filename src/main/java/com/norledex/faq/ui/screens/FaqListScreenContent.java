/*
 * Draws the body of the FAQ list screen as a Compose lambda that is called with a composer and an
 * integer of change flags. The constructor captures the UI state, FAQ type, navigation controller,
 * click callbacks, expansion flag and chat-bot state, and each invoke reads them. Loaded category
 * state renders the category list with a remembered navigation action. Any other state shows the
 * empty-content view, but only when it carries an error. Trace events wrap the work only while
 * tracing is active.
 */
package com.norledex.faq.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavController;

import com.norledex.app.home.HomeNavigationAction;
import com.norledex.composeui.ChatBotState;
import com.norledex.faq.ui.FAQUiState;
import com.norledex.faq.ui.components.EmptyScreenKt;
import com.norledex.faq.ui.data.FaqType;
import com.norledex.tools.basic.resources.StringResource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The captured fields are read on each recomposition, so changing what this renders means building
 * a new instance.
 */
public final class FaqListScreenContent implements Function2 {
    public final FAQUiState $uiState;
    public final FaqType $faqType;
    public final NavController $navController;
    public final Function1 $onCategoryClick;
    public final boolean $isExpanded;
    public final Function1 $onFaqClick;
    public final ChatBotState $chatBotState;

    public FaqListScreenContent(FAQUiState fAQUiState, FaqType faqType, NavController navController, Function1 onCategoryClick, boolean isExpanded, Function1 onFaqClick, ChatBotState chatBotState) {
        this.$uiState = fAQUiState;
        this.$faqType = faqType;
        this.$navController = navController;
        this.$onCategoryClick = onCategoryClick;
        this.$isExpanded = isExpanded;
        this.$onFaqClick = onFaqClick;
        this.$chatBotState = chatBotState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low two bits of changed carry the change flags; a value of exactly 2 means nothing
        // changed, so when the composer also allows skipping, the whole body is skipped.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1859526721, changed, -1, "com.norledex.faq.ui.screens.ListScreen.<anonymous>.<anonymous> (FaqListScreen.kt:88)");
            }
            FAQUiState fAQUiState = this.$uiState;
            // The two branches open replace groups with different keys, so the composer replaces
            // the content, not patches it, when the state switches between loaded and not loaded.
            if (fAQUiState instanceof FAQUiState.CategoryUiLoaded) {
                composer.startReplaceGroup(672495456);
                List categoryList = ((FAQUiState.CategoryUiLoaded) fAQUiState).getCategoryList();
                NavController navController = this.$navController;
                composer.startReplaceGroup(5004770);
                // The action is rebuilt only when the navigation controller instance differs or
                // the slot is still empty on first composition. Otherwise the stored one is
                // reused, giving CategoryList a stable callback across recompositions.
                boolean changedInstance = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new HomeNavigationAction(navController, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                // Only the boolean chat-bot feature flag is passed, not the whole state. The
                // trailing 0 gives CategoryList no change information.
                FaqListScreenKt.CategoryList(categoryList, this.$faqType, (Function1) rememberedValue, this.$onCategoryClick, this.$isExpanded, this.$onFaqClick, this.$chatBotState.getHasChatBotFeature(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(673479489);
                StringResource error = fAQUiState.getError();
                // A state that is neither loaded nor carrying an error leaves this group empty, so
                // nothing is drawn.
                if (error != null) {
                    EmptyScreenKt.EmptyContent(error, composer, 0);
                }
                composer.endReplaceGroup();
            }
            // The end event is emitted only when tracing is in progress, matching the start call
            // above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Skipping moves the composer past this lambda's group and keeps what it last drew.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
