package com.norledex.ebanking.types

import androidx.annotation.StringRes
import com.norledex.ebanking.R
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Serializable so a value can travel in a Bundle or Intent; resId must be a string resource or 0.
 */
enum class SegmentDisplay( val code: String, @param:StringRes val resId: Int): Serializable {
    STUDENT("STUDENT", R.string.account_segment_display_student),
    YOUTH("YOUTH", R.string.account_segment_display_youth),
    STAFF("STAFF", R.string.account_segment_display_staff),
    /**
     * resId is 0 here, so no label is shown for this segment; callers must check for 0 before
     * resolving the string.
     */
    REGULAR("REGULAR", 0),
    SENIOR("SENIOR", R.string.account_segment_display_senior);

    companion object {
        /**
         * Finds the segment display type for a segment code, ignoring case.
         * @param segment segment string code
         * @return the Segment Display type if found, otherwise null.
         */
        @JvmStatic
        fun find(segment: String?): SegmentDisplay? {
            // A null segment gives null, and so does an unmatched one; unlike the other lookups
            // here there is no UNKNOWN fallback. Case is ignored, so "student" finds STUDENT.
            return segment?.let {
                SegmentDisplay.entries
                    .firstOrNull { item -> item.code.equals(it, ignoreCase = true) }
            }
        }
    }
}
