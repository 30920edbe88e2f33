/*
 * Acts as a single (Any) -> Unit callback whose behavior is fixed at construction by kind, so one
 * class can serve many semantics blocks and one TextView binding. Each invoke call casts the
 * target to the type its kind expects and writes description into it, and a target of the wrong
 * type throws ClassCastException. Kinds differ mainly in how a null description is handled: most
 * assert non-null and throw, kind 13 substitutes an empty string, and kinds 18 to 21 leave the
 * receiver untouched.
 */
package com.norledex.composeui.contextualInsights

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.core.text.HtmlCompat

/**
 * Shared block selected by [kind]: applies [description] as the content description of a
 * semantics receiver (some kinds also mark it as a heading), or as HTML text of a [TextView]
 * for kind 11.
 */
class ContentDescriptionSetter(
    val description: String?,
    val kind: Int
) : Function1<Any, Unit> {

    /**
     * Nothing is kept between calls, so the same instance can be reused on many receivers. The
     * effect depends only on kind, description and the target passed in.
     */
    override fun invoke(target: Any) {
        // Any kind not listed here, including negative values and anything above 28, falls to the
        // else branch. That branch behaves exactly like kind 0: it sets the content description,
        // and a null description throws NullPointerException.
        when (kind) {
            0 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            1 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            2 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            3 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            4 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            5 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            6 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            7 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            8 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            9 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            10 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            // The TextView gets styled text parsed from description as HTML in compact mode, where
            // block elements are separated by single line breaks; for example "<b>Hi</b>" shows Hi
            // in bold. A null description throws before anything is set.
            11 -> {
                (target as TextView).text = HtmlCompat.fromHtml(this.description!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
            12 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            // This is the only branch that turns a null description into an empty content
            // description instead of throwing.
            13 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description ?: ""
            }
            14 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
                // After the cast above succeeds, target is smart-cast to
                // SemanticsPropertyReceiver, so heading() marks the same node as a heading for
                // accessibility navigation.
                target.heading()
            }
            15 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
                target.heading()
            }
            16 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
                target.heading()
            }
            17 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            18 -> {
                val receiver = target as SemanticsPropertyReceiver
                // Kinds 18 to 21 share this logic: with a null description nothing is written, so
                // any content description set earlier on the receiver stays in place.
                if (this.description != null) {
                    receiver.contentDescription = this.description
                }
                Unit
            }
            19 -> {
                val receiver = target as SemanticsPropertyReceiver
                if (this.description != null) {
                    receiver.contentDescription = this.description
                }
                Unit
            }
            20 -> {
                val receiver = target as SemanticsPropertyReceiver
                if (this.description != null) {
                    receiver.contentDescription = this.description
                }
                Unit
            }
            21 -> {
                val receiver = target as SemanticsPropertyReceiver
                if (this.description != null) {
                    receiver.contentDescription = this.description
                }
                Unit
            }
            22 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            23 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
                target.heading()
            }
            24 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            25 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            26 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            27 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            28 -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
            else -> {
                (target as SemanticsPropertyReceiver).contentDescription = this.description!!
            }
        }
    }
}
