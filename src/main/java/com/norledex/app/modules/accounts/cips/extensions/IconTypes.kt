package com.norledex.app.modules.accounts.cips.extensions

/**
 * Defines the types of icons used in the project to indicate different account types.
 * @param type The code representing the icon type.
 */
enum class IconTypes(val type: String) {
    /**
     * Currency icons use the currency code, while product icons use numeric codes.
     */
    CAD("CAD"),
    USD("USD"),
    DEPOSIT("3"),
    MUTUAL("1")
}
