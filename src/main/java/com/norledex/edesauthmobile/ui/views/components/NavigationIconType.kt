package com.norledex.edesauthmobile.ui.views.components

/**
 * Being internal, this type cannot appear in the module's public signatures.
 */
internal enum class NavigationIconType{
    HAMBURGER,
    BACK,
    NONE
}
