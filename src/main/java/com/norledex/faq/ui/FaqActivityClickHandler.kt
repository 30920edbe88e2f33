package com.norledex.faq.ui

import android.content.Intent
import android.net.Uri
import com.norledex.faq.ui.data.FaqType

// kind 0: open the chatbot, 1: dial a phone number, otherwise: open a link
internal class FaqActivityClickHandler(
    private val activity: FaqActivity,
    private val kind: Int
) : (Any) -> Any {
    /**
     * The type of arg depends on kind: Boolean for 0, String otherwise. Any other type throws
     * ClassCastException at the cast.
     */
    override fun invoke(arg: Any) = when (kind) {
        0 -> {
            val input: Boolean = arg as Boolean
            // Each FAQ mode reports its own chatbot action, so the analytics value follows the
            // screen's mode.
            val action = when (activity.faqViewMode) {
                FaqType.Bills -> {
                    "chatbot:bill-payments-faq"
                }

                FaqType.Transfers -> {
                    "chatbot:transfers-faq"
                }

                FaqType.Emt -> {
                    "chatbot:etransfers-faq"
                }
            }
            activity.analytics.paymentActionChatbot(action)
            // The FAQ screen closes right after the chatbot is opened, so back does not return
            // here.
            activity.loadChatBot(input)
            activity.finish()
            Unit
        }
        1 -> {
            val input: String = arg as String
            // a trailing period from the surrounding sentence is not part of the number
            activity.startActivity(Intent(Intent.ACTION_DIAL).apply {
                // For example "555-0100." dials "tel:/555-0100". An empty string throws
                // NoSuchElementException from last().
                data = Uri.parse("tel:/" + if (input.last() == '.') {
                    input.substring(0, input.length - 1)
                } else {
                    input
                })
            })
            Unit
        }
        else -> {
            val input: String = arg as String
            // a trailing period from the surrounding sentence is not part of the link
            activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                // Only one trailing period is removed: "example.com.." keeps one. The text is
                // parsed as given, with no scheme added, and an empty string throws from last().
                data = Uri.parse(if (input.last() == '.') {
                    input.substring(0, input.length - 1)
                } else {
                    input
                })
            })
            Unit
        }
    }
}
