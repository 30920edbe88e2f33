/*
 * Holds a fixed palette of Compose Color values named by role: base colors paired with on-colors
 * for content drawn over them, plus outline, pressed, ripple and status groups. Each value is a
 * 32-bit ARGB literal whose leading 0xFF alpha byte makes it fully opaque.
 */
package com.norledex.theme.tokens

import androidx.compose.ui.graphics.Color

/**
 * Semantic color tokens.
 */
object SimpliiFortniteColorTokens {
    val primary = Color(0xFFDF0089)
    val onPrimary = Color(0xFFFFFFFF)
    val textPrimary = Color(0xFF222428)
    val secondary = Color(0xFFB3FF00)
    val onSecondary = Color(0xFF121418)
    val textSecondary = Color(0xFF545556)
    val tertiary = Color(0xFF121418)
    val onTertiary = Color(0xFFFFFFFF)
    val background = Color(0xFFFFFFFF)
    val onBackground = Color(0xFF222428)
    val surface = Color(0xFFF4F5F6)
    val onSurface = Color(0xFF222428)
    /**
     * surfaceVariant matches background rather than surface.
     */
    val surfaceVariant = Color(0xFFFFFFFF)
    val onSurfaceVariant = Color(0xFF545556)
    val outline = Color(0xFFCACBCC)
    val outlineVariant = Color(0xFFCACBCC)
    val outlineHover = Color(0xFFCACBCC)
    val pressed = Color(0xFFF4F5F6)
    val pressedVariant = Color(0xFFE7E7E7)
    val textPressed = Color(0xFFC40076)
    val ripple = Color(0xFFA7AFB7)
    val rippleVariant = Color(0xFF857D7D)
    /**
     * Each status group uses a light fill for the container, while its on-color and Border color
     * share one value, so the text and the outline on that container match.
     */
    val error = Color(0xFFFEF0F0)
    val onError = Color(0xFFDB0A0A)
    val errorBorder = Color(0xFFDB0A0A)
    val warning = Color(0xFFFFF4DA)
    val onWarning = Color(0xFFC17200)
    val warningBorder = Color(0xFFC17200)
    val info = Color(0xFFDEE9F7)
    val onInfo = Color(0xFF0767A8)
    val infoBorder = Color(0xFF0767A8)
    val success = Color(0xFFE7F2ED)
    val onSuccess = Color(0xFF469566)
    val successBorder = Color(0xFF469566)
    val disabled = Color(0xFFBBBCBC)
}
