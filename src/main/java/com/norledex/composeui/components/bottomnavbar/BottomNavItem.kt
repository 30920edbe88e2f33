/*
 * Defines the fixed set of bottom-bar tabs as parcelable singleton objects. Each object pairs a
 * route string with an unselected and a selected drawable resource id.
 */
package com.norledex.composeui.components.bottomnavbar

import android.os.Parcelable

import com.norledex.composeui.R

import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, the four objects below are its only subtypes, so a when over
 * BottomNavItem can be exhaustive without an else branch.
 */
@Parcelize
sealed class BottomNavItem(
    val route: String,
    val icon: Int,
    val iconSelected: Int
): Parcelable {
    /**
     * Contains the Home tab's data
     */
    @Parcelize
    object Home : BottomNavItem("home", R.drawable.ic_home_unselected, R.drawable.ic_home_selected)
    @Parcelize
    object Advice : BottomNavItem("advice", R.drawable.ic_advice_unselected, R.drawable.ic_advice_selected)
    @Parcelize
    object MoveMoney : BottomNavItem("movemoney", R.drawable.ic_movemoney_unselected, R.drawable.ic_movemoney_selected)
    @Parcelize
    object More: BottomNavItem("more", R.drawable.ic_more_unselected, R.drawable.ic_more_selected)

}
