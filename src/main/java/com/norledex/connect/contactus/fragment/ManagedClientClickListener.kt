package com.norledex.connect.contactus.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Click handlers of [ManagedClientFinancialAdvisorBottomSheetFragment]; [action] selects which one runs.
 */
class ManagedClientClickListener(
    private val fragment: ManagedClientFinancialAdvisorBottomSheetFragment,
    private val action: Int,
) : View.OnClickListener {
    /**
     * Actions 0 and 1 both close the sheet; any other value dials.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.dismiss()
            1 -> fragment.dismiss()
            else -> {
                fragment.apply {
                    // Does nothing if the advisor cache was null when the fragment was created, as the
                    // phone listener is set regardless.
                    val number = advisorInfo?.phoneDto?.number ?: return
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:$number"),
                            ),
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No dialer app on this device.
                    }
                }
            }
        }
    }
}
