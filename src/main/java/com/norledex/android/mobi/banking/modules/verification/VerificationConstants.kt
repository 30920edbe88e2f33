/*
 * Key names for verification extras; each value equals its constant's name.
 */
package com.norledex.android.mobi.banking.modules.verification

class VerificationConstants {
    companion object {

        const val keyContinuationId = "keyContinuationId"

        const val keyOtvcData = "keyOtvcData"

        const val keyResetPasswordFlow = "keyResetPasswordFlow"
    }
}
