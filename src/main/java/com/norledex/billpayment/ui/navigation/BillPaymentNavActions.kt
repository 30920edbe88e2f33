/*
 * Acts as a single callback whose behaviour is fixed by the action code. It either navigates to a
 * route string, or fills in a NavOptionsBuilder so that navigation pops back to the graph's start
 * destination. The caller must pass the argument type that the chosen action casts to; any other
 * type throws at the cast.
 */
package com.norledex.billpayment.ui.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class BillPaymentNavActions(
    private val navController: NavHostController,
    // Selects which navigation action this instance performs.
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Action 0 and any unknown code both treat arg as a route; actions 1 and 2 treat it as a
        // NavOptionsBuilder.
        when (action) {
            0 -> {
                val route = arg as String
                navController.navigate(
                    route = route,
                )
            }

            1 -> {
                // Pops back to the graph's start destination found through nested graphs, keeping
                // that destination.
                val builder = arg as NavOptionsBuilder
                builder.popUpTo(
                    navController.graph.findStartDestination().id,
                ) { inclusive = false }
            }

            2 -> {
                val builder2 = arg as NavOptionsBuilder
                // Unlike action 1, this pops to the root graph's own startDestinationId without
                // looking inside nested graphs, and passes NavActionLambda(1) as the popUpTo
                // options block.
                builder2.popUpTo(navController.graph.startDestinationId, NavActionLambda(1))
            }

            else -> {
                val route = arg as String
                navController.navigate(
                    route = route,
                )
            }
        }
    }
}
