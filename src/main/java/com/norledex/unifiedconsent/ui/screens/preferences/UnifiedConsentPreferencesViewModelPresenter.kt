/*
 * Builds the preference screen's presenters from a view model. The preferences presenter takes its
 * Quebec, unknown-location and content values from the current UI state unless the caller passes
 * them, and falls back to the view model's own content file when the state holds none. The error
 * presenter turns each optional throwable into problem data, keeping null as null.
 */
package com.norledex.unifiedconsent.ui.screens.preferences

import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.utilities.tools.errors.toProblemData
import com.norledex.unifiedconsent.ui.screens.preferences.presenters.PreferencesPresenter

/**
 * Default arguments are evaluated on each call, so every call without arguments reads the latest
 * value of unifiedConsentPreferencesUiState.
 */
fun UnifiedConsentPreferencesViewModel.createPreferencesPresenter(
    isQuebecUser: Boolean = unifiedConsentPreferencesUiState.value.isQuebecUser,
    unknownLocation: Boolean = unifiedConsentPreferencesUiState.value.unknownLocation,
    content: ContentFile? = unifiedConsentPreferencesUiState.value.contentFile ?: contentFile
): PreferencesPresenter {
    return PreferencesPresenter(
        locale = locale,
        contentFile = content,
        isQuebecUser = isQuebecUser,
        unknownLocation = unknownLocation
    )
}

internal fun UnifiedConsentPreferencesViewModel.createFullPageErrorPresenter(
    stateError: Throwable?,
    resourceError: Throwable?,
): ProblemsFullPagePresenter {
    return ProblemsFullPagePresenter(
        stateError = stateError?.let { errorJob -> errorJob.toProblemData() },
        resourceError = resourceError?.toProblemData(),
        messageCatalogue = messageCatalogue
    )
}
