/*
 * Answers screen questions from the application context's resources: dp-to-pixel conversion,
 * orientation and a size bucket check.
 */
package com.norledex.android.mobi.banking.tools.util

import android.content.Context
import android.content.res.Configuration
import com.norledex.android.mobi.banking.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.math.roundToInt

class DisplayUtils @Inject constructor(
    @ApplicationContext val context: Context
) {
    /**
     * Multiplies by density and rounds to nearest, so 10 dp at density 1.5 is 15 px, and 10.3 dp
     * gives 15.45, which rounds to 15.
     */
    fun convertDpToPx(dp: Float): Int {
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }

    fun isLandscape(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    fun isTabletOrLarger(): Boolean {
        return context.resources.getInteger(R.integer.tablet_bucket) >= 600
    }
}
