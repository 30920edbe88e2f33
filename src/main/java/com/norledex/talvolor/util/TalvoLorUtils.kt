/*
 * Builds a styled SpannableString from holdPolicyText and shows it in an optional TextView. A
 * leading range is made bold, and a trailing range as long as localHoldPolicy is underlined and
 * colored with foregroundColor.
 */
package com.norledex.talvolor.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.tools.basic.LocaleUtils

object TalvoLorUtils {
    fun setTextDepositToInfo(
        localHoldPolicy: String,
        holdPolicyText: String,
        foregroundColor: Int,
        holdPolicyTextview: TextView?,
        localNote: String
    ) {
        val linkClickable = UnderlineSpan()
        val orange = ForegroundColorSpan(foregroundColor)

        val italic = StyleSpan(Typeface.BOLD)
        val spannable = SpannableString(holdPolicyText)

        val startIdx: Int
        val endIdx: Int


        if (LocaleUtils.isFrenchLocale()) {
            // The trailing range assumes holdPolicyText ends with localHoldPolicy; for example, a
            // 30-character text with an 8-character policy gives the range 22 to 30.
            startIdx = holdPolicyText.length - localHoldPolicy.length
            endIdx = AnalyticsUtils.trimmedLength(localNote)
        } else {
            startIdx = holdPolicyText.length - localHoldPolicy.length
            endIdx = AnalyticsUtils.trimmedLength(localNote)
        }

        // The bold range runs from 0 to the value AnalyticsUtils.trimmedLength returns for
        // localNote, which must not exceed the length of holdPolicyText or setSpan throws.
        spannable.setSpan(italic, 0, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(linkClickable, startIdx, holdPolicyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(orange, startIdx, holdPolicyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A null TextView skips both assignments.
        holdPolicyTextview?.text = spannable
        holdPolicyTextview?.movementMethod = LinkMovementMethod.getInstance()
    }
}
