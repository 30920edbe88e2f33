/*
 * Immutable state for the sign-on screen: carousel items and the login type.
 */
package com.norledex.signon.ui.viewmodels

import androidx.annotation.Keep
import com.norledex.signon.ui.models.LoginType
import com.norledex.signon.ui.models.SignOnCarouselModel

@Keep
data class SignOnUiState(
    val carouselItems: List<SignOnCarouselModel>,
    val loginType: LoginType
) {
    companion object {
        /**
         * Starting state with no carousel items and card-and-password login.
         */
        val DEFAULT = SignOnUiState(emptyList(), LoginType.CARD_AND_PASSWORD)
    }
}
