/*
 * Applies one of several accessibility or text updates to an object supplied at call time, with
 * the branch chosen by an integer fixed at construction. Because invoke takes Any and casts per
 * branch, one class can act both as a Compose semantics block and as a TextView update. Each call
 * reads only the two constructor values, so repeated calls reapply the same update. Passing the
 * wrong kind of object for the variant throws ClassCastException, and most branches throw on a
 * null description.
 */
package com.norledex.billpayment.ui.views.components

import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.core.text.HtmlCompat
import com.norledex.composeui.utils.readWordAsIndividualChars
import com.norledex.tools.system.AccessibilityUtils

/**
 * Shared callback whose [variant] selects which semantics (or TextView) update is applied
 * with [description].
 */
class SemanticsContentDescriptionSetter(
    val description: String?,
    val variant: Int,
) : Function1<Any, Unit> {

    /**
     * Most branches assert description with !!, so a null description throws NullPointerException
     * there; in this code only 14 and 23 handle null themselves, while 10 and 11 pass it on
     * unchanged.
     */
    override fun invoke(p1: Any) {
        when (variant) {
            0 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            1 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            2 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            3 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            4 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            5 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            6 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            7 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            8 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            // Variant 9 hands the description and a fixed word to readWordAsIndividualChars and
            // uses whatever string that returns.
            9 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!.readWordAsIndividualChars(
                    "acmebank",
                )

            // Variants 10 and 11 give the raw, possibly null description to AccessibilityUtils
            // instead of asserting it first.
            10 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = AccessibilityUtils.toNumbersReadIndividually(description)

            11 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = AccessibilityUtils.toNumbersReadIndividually(description)

            12 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            13 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            // Null becomes an empty string here, so variant 14 sets an empty description rather
            // than throwing.
            14 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description.orEmpty()

            15 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            16 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            17 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            18 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            // Variant 19 also gives the node the Button role for accessibility services.
            19 -> (p1 as SemanticsPropertyReceiver)
                .apply {
                    this.contentDescription = description!!
                    this.role = Role.Button
                }

            // Variant 20 additionally flags the node as a heading, which screen readers can use
            // for navigation.
            20 -> (p1 as SemanticsPropertyReceiver)
                .apply {
                    this.contentDescription = description!!
                    this.heading()
                }

            // Variant 21 is the only branch expecting a TextView; the description is parsed as
            // HTML in compact mode, so markup such as bold tags renders as styled text rather than
            // literal tags.
            21 -> (p1 as TextView).text = HtmlCompat
                .fromHtml(
                    description!!,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                )

            22 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            // With a null description, variant 23 leaves contentDescription unset instead of
            // throwing.
            23 -> (p1 as SemanticsPropertyReceiver)
                .run {
                    description?.let { contentDescription = it }
                }

            24 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            25 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            26 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            27 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            // Variant 28, like any value below 0 or above 28 handled by the else branch, behaves
            // like the plain asserting variants.
            28 -> (p1 as SemanticsPropertyReceiver)
                .contentDescription = description!!

            else -> {
                (p1 as SemanticsPropertyReceiver)
                    .contentDescription = description!!
            }
        }
    }
}
