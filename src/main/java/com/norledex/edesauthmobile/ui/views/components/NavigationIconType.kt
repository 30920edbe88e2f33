/*
 * Lists the navigation icon choices: hamburger menu, back, or none.
 */
package com.norledex.edesauthmobile.ui.views.components

enum class NavigationIconType{
    HAMBURGER,
    BACK,
    NONE
}
