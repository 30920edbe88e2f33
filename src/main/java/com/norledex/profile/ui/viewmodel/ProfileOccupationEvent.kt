/*
 * Results of an occupation update: a failure with its Problems, or success with the possibly null
 * code.
 */
package com.norledex.profile.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems

sealed class ProfileOccupationEvent {

    class OccupationUpdateFailed(val problems: Problems) : ProfileOccupationEvent()

    class OccupationUpdated(val occupationCode: String?) : ProfileOccupationEvent()
}
