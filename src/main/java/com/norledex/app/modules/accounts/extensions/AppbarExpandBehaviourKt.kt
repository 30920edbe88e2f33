@file:JvmName("AppbarExpandBehaviourKt")

package com.norledex.app.modules.accounts.extensions

import android.view.View
import androidx.appcompat.widget.Toolbar

/**
 * Finds the toolbar's navigation icon view by its content description,
 * setting a temporary description while searching when none is set.
 */
fun Toolbar.getNavigationIconView(): View? {
    // findViewsWithText needs non-empty text, so a temporary description is set when the toolbar
    // has none.
    val contentDescription = if (navigationContentDescription.isNullOrBlank()) "navigationIcon" else navigationContentDescription
    val isContentDescriptionNull = if (navigationContentDescription.isNullOrBlank()) true else false
    navigationContentDescription = contentDescription
    val navigationIcons = ArrayList<View>()
    findViewsWithText(navigationIcons, contentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    // Restores a null description so the temporary label is never left for screen readers; a blank
    // original description also ends up null.
    if (isContentDescriptionNull) navigationContentDescription = null
    // Returns the first match only; another view with the same description earlier in the
    // hierarchy would be returned instead.
    navigationIcons.firstOrNull()?.let {
        return it
    }

    return null
}
