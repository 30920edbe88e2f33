/*
 * Packs two navigation callbacks into one function object, with caseSelector fixed at construction
 * choosing the branch. Case 0 treats the argument as a NavOptionsBuilder and sets it up for
 * tab-style navigation. Any other value treats the argument as an Int and opens the question
 * details screen for it.
 */
package com.norledex.app.home

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import com.norledex.faq.ui.screens.FrequentlyAskedQuestionsScreens

class HomeNavigationAction(
    private val navController: NavController,
    private val caseSelector: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (caseSelector) {
            0 -> {
                (p1 as NavOptionsBuilder).apply {
                    // Popping back to the start destination with saveState, plus restoreState,
                    // keeps the back stack shallow while popped screens can come back with their
                    // state.
                    popUpTo(navController.graph.findStartDestination().id) {
                        saveState = true
                    }
                    launchSingleTop = true
                    restoreState = true
                }
                Unit
            }
            else -> {
                val action = FrequentlyAskedQuestionsScreens.ExpandableQuestionAndAnswersScreen.openDetailsFor(p1 as Int)
                navController.navigate(action)
            }
        }
    }
}
