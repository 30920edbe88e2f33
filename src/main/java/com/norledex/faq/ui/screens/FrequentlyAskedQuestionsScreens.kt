/*
 * Navigation routes for the FAQ screens. The details route carries one path argument, named by
 * CATEGORY_DETAILS.
 */
package com.norledex.faq.ui.screens

sealed class FrequentlyAskedQuestionsScreens(val route: String) {

    object FaqListScreen : FrequentlyAskedQuestionsScreens(route = "faq_list_screen")

    object ExpandableQuestionAndAnswersScreen : FrequentlyAskedQuestionsScreens(
        route = "expandable_question_and_answers_screen/{$CATEGORY_DETAILS}"
    ) {

        /**
         * Fills the argument slot with the position, so position 3 yields
         * expandable_question_and_answers_screen/3.
         */
        fun openDetailsFor(position: Int) = "expandable_question_and_answers_screen/$position"
    }
}
