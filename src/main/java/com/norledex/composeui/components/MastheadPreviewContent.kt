/*
 * Chooses one of four ProfileIcon variants for a row slot, based on the index fixed at
 * construction. Each branch builds a click handler from the context and a constant number, and
 * remembers it per context so recomposition keeps the same handler. Indexes 0 and 1 use
 * ContextActionHandler with empty initials. Index 2 and every other value use
 * IconToastOrSessionFileProvider with initials "cm".
 */
package com.norledex.composeui.components

import actions.ContextActionHandler
import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Both values are fixed for the instance, so every invocation takes the same branch.
 */
class MastheadPreviewContent(
    private val context: Context,
    private val index: Int,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // Any index outside 0 to 2, including negatives, falls to the else branch.
        when (index) {
            0 -> {
                // Keyed on context only; the number passed is a constant, so it needs no key.
                val onClick = remember(context) {
                    ContextActionHandler(context, 13)
                }
                ProfileIcon(
                    backgroundColor = null,
                    initials = "",
                    onClick = onClick,
                    username = "",
                )
            }

            1 -> {
                val onClick = remember(context) {
                    ContextActionHandler(context, 15)
                }
                ProfileIcon(
                    backgroundColor = null,
                    initials = "",
                    onClick = onClick,
                    username = "",
                )
            }

            2 -> {
                val onClick = remember(context) {
                    IconToastOrSessionFileProvider(context, 5)
                }
                ProfileIcon(
                    backgroundColor = null,
                    initials = "cm",
                    onClick = onClick,
                    username = "",
                )
            }

            else -> {
                // The shared fallback also catches indexes above 2 and below 0.
                val onClick = remember(context) {
                    IconToastOrSessionFileProvider(context, 7)
                }
                ProfileIcon(
                    backgroundColor = null,
                    initials = "cm",
                    onClick = onClick,
                    username = "",
                )
            }
        }
    }
}
