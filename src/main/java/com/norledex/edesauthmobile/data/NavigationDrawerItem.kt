/*
 * Sealed set of three singleton entries, so a when over them is exhaustive.
 */
package com.norledex.edesauthmobile.data

sealed class NavigationDrawerItem {
    data object SingOn : NavigationDrawerItem()
    data object ResetPassword : NavigationDrawerItem()
    data object Register : NavigationDrawerItem()
}
