/*
 * Runs one of many small actions chosen by the integer type fixed at construction, so a single
 * Function1 class can serve many call sites. Most branches cast the argument to a
 * SemanticsPropertyReceiver and write the stored description into its content description,
 * returning Unit. Types 6 and 7 instead take a String and return a built string, and type 8 loads
 * the description as a URL into a WebView. The caller must pass the argument kind that matches
 * type, or the cast throws ClassCastException.
 */
package com.norledex.welcome.fragment

import android.webkit.WebView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role

// Shared action whose behaviour is selected by [type].
internal class ContentDescriptionAction(private val description: String?, private val type: Int) : Function1<Any?, Any?> {
    /**
     * Branches that use description!! throw NullPointerException when description is null, so
     * those types need a non-null description.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(input: Any?): Any {
        // Any type outside 0 to 21 reaches the else branch, which hides the node from
        // accessibility only when description is exactly the empty string; null or non-empty
        // descriptions leave the node untouched.
        when (type) {
            0 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            1 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            // A null description leaves contentDescription unset here rather than throwing.
            2 -> {
                (input as SemanticsPropertyReceiver).apply {
                    description?.let {
                        contentDescription = description
                    }
                }
            }
            // The let does not skip null: it!! still throws when description is null, so this acts
            // like type 0.
            3 -> {
                (input as SemanticsPropertyReceiver).apply {
                    description.let {
                        contentDescription = it!!
                    }
                }
            }
            4 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            5 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            6 -> {
                // A blank input returns the longer of input and description, keeping the input on
                // ties; for example input "  " and description "Hi" both have length 2, so "  " is
                // returned. A non-blank input is appended to description, so "Ab" and "x" give
                // "Abx".
                return (input as String).let {
                    if (it.isBlank()) {
                        if (it.length < description!!.length) {
                            description
                        } else {
                            it
                        }
                    } else {
                        description + it
                    }
                }
            }
            7 -> {
                // Always appends the input to description, whether or not the input is blank.
                return (input as String).let { description + it }
            }
            // A null description skips loadUrl, leaving the WebView as it was.
            8 -> {
                (input as WebView).apply { description?.let { loadUrl(it) } }
            }
            9 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            // Marks the node as a heading and lowercases the description, for example "Intro"
            // becomes "intro".
            10 -> {
                (input as SemanticsPropertyReceiver).apply { heading();contentDescription = description!!.lowercase() }
            }
            // A null description becomes an empty content description instead of throwing.
            11 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description?:"" }
            }
            12 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            13 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            14 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            15 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            16 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            17 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            18 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            // Also tags the node with Role.Image, and a null description becomes the empty string.
            19 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description?:"";this.role = Role.Image }
            }
            20 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            21 -> {
                (input as SemanticsPropertyReceiver).apply { contentDescription = description!! }
            }
            else -> {
                (input as SemanticsPropertyReceiver).apply { if(description == "") invisibleToUser() }
            }
        }
        // Only branches that do not return early reach this line.
        return Unit
    }
}
