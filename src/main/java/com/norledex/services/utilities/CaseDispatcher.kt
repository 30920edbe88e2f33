package com.norledex.services.utilities

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.navigation.NavOptionsBuilder
import com.norledex.threeds.ui.navigation.ThreeDsScreenRoutes
import com.norledex.tools.basic.DateUtils
import java.util.Date

/**
 * Shared one-argument function, chosen by [case]. Cases 24 to 26 are the date helpers of the
 * upcoming transactions screens (failed and cancelled list, transaction details, upcoming list):
 * a date shown in the long display format. Cases 19 and 20 belong to the 3-D Secure verification
 * screen: its payment image, which has no description, is hidden from screen readers, and the move
 * to the confirmation takes the verification step off the back stack.
 */
class CaseDispatcher<in P, out R>(private val case: Int) : (P) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: P): R = when (case) {
        19 -> (p as SemanticsPropertyReceiver).invisibleToUser() as R
        20 -> (p as NavOptionsBuilder).popUpTo(ThreeDsScreenRoutes.ThreeDsVerificationScreen.route) { inclusive = true } as R
        24, 25, 26 -> DateUtils.formatDate(p as Date, DateUtils.getLongFormat()) as R
        else -> throw IllegalArgumentException("No function for case $case")
    }
}
