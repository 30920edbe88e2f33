/*
 * Pairs five background colours with the string identifier held in each entry's type property.
 */
package com.norledex.digitalpresentment.ui.components

/**
 * All the background color types.
 */
internal enum class BackGroundColorType(val type: String) {
    White(type = "colour-background-white"),
    Pink(type = "colour-background-pink"),
    Blue(type = "colour-background-blue"),
    Grey(type = "colour-background-grey"),
    Teal(type = "colour-background-teal")
}
