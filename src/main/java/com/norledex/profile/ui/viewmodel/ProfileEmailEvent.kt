/*
 * Outcomes of an email update: Updated carries the emails, UpdateFailed carries the returned
 * problems.
 */
package com.norledex.profile.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.profile.data.models.CustomerEmails

sealed class ProfileEmailEvent {
    data class Updated(val emails: CustomerEmails) : ProfileEmailEvent()

    data class UpdateFailed(val problems: Problems) : ProfileEmailEvent()
}
