package app.globalsearch.menu

import android.view.MenuItem
import androidx.core.view.MenuItemCompat

/**
 * Expand listener of the global search item: the item may always expand, and the screen says what
 * a collapse does.
 */
@Suppress("DEPRECATION")
interface SearchExpandListener : MenuItemCompat.OnActionExpandListener {

    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true
}
