package com.norledex.tools.basic.resources

/**
 * Sealed, so every Resource kind is declared in this package.
 */
sealed interface Resource {
    /**
     * id can be android resource id ([androidx.annotation.StringRes])
     * or index of value if android's id is not provided or not supported
     */
    val id: Int
}
