package app.navigation.up

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

/**
 * Click listener that pops the back stack, or leaves the graph, using the app bar's top-level
 * destinations.
 */
class NavigateUpClickListener(
    val navController: NavController,
    val configuration: AppBarConfiguration,
    // Selects the click case; every case navigates up the same way.
    val variant: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        NavigationUI.navigateUp(navController, configuration)
    }
}
