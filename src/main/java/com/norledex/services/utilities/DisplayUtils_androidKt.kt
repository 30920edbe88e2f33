/*
 * Reports tablet layout from the is_tablet boolean resource, read through the Koin-resolved
 * context.
 */
package com.norledex.services.utilities

fun isTabletView(): Boolean {
    return context.resources.getBoolean(
        R.bool.is_tablet
    )
}
