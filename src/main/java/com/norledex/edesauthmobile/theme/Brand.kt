package com.norledex.edesauthmobile.theme

/**
 * Selects which brand's color, spacing, and typography tokens
 * the theme provides. CIBC is the default.
 */
enum class Brand { CIBC, SIMPLII }
