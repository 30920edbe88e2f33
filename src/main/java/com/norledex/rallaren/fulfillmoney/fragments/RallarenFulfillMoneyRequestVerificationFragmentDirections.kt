/*
 * Supplies navigation directions from the verification screen to the confirmation screen of a
 * money request.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

class RallarenFulfillMoneyRequestVerificationFragmentDirections {

    companion object {

        /**
         * When no header is given, the default string resource is passed into the directions.
         */
        fun rallarenFulfillMoneyRequestVerificationFragmentToRallarenFulfillMoneyRequestConfirmationFragment
                    (@StringRes header: Int = R.string.rallaren_header_content_description) :
                NavDirections = RallarenFulfillMoneyRequestConfirmationNavDirections(header)

    }
}
