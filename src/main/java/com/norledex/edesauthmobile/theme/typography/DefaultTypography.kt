/*
 * Supplies an EdesTypography in which every style getter calls Kotlin's error(). Reading any of
 * the thirteen styles therefore throws IllegalStateException with the same message. No TextStyle
 * can come from it. Code that reads a style from this object fails at that read and does not fall
 * back to a default look.
 */
package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.text.TextStyle

/**
 * This is internal, so only this module can reach it. As an object, one shared instance backs
 * every reference. Each getter is computed, so every read throws again.
 */
internal object DefaultTypography : EdesTypography {
    override val display: TextStyle
        get() = error("A proper brand should be used")
    override val displayS: TextStyle
        get() = error("A proper brand should be used")
    override val headingXl: TextStyle
        get() = error("A proper brand should be used")
    override val headingL: TextStyle
        get() = error("A proper brand should be used")
    override val heading: TextStyle
        get() = error("A proper brand should be used")
    override val headingS: TextStyle
        get() = error("A proper brand should be used")
    override val headingAllCaps: TextStyle
        get() = error("A proper brand should be used")
    override val body: TextStyle
        get() = error("A proper brand should be used")
    override val bodySemibold: TextStyle
        get() = error("A proper brand should be used")
    override val bodyS: TextStyle
        get() = error("A proper brand should be used")
    override val bodySsemibold: TextStyle
        get() = error("A proper brand should be used")
    override val caption: TextStyle
        get() = error("A proper brand should be used")
    override val captionSemibold: TextStyle
        get() = error("A proper brand should be used")
}
