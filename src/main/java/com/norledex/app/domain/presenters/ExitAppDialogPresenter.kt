/*
 * Resolves the four texts of the exit-app dialog from a content file, in the language of the given
 * locale. Each property is looked up once, when the presenter is built, so later changes to the
 * content are not seen.
 */
package com.norledex.app.domain.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

class ExitAppDialogPresenter(private val content: ContentFile? = null,
                             private val locale: Locale) {
    val title: String = findLocalizedValue("exit_app_dialog_title")
    val message: String = findLocalizedValue("exit_app_dialog_message")
    val cancelButtonTitle: String = findLocalizedValue("exit_app_dialog_back_text")
    val continueButtonTitle: String = findLocalizedValue("exit_app_dialog_continue_text")
    /**
     * content may be null and is still used as the receiver, so findContentValue must be an
     * extension on a nullable ContentFile; false is passed as its third argument for every key.
     */
    private fun findLocalizedValue(key: String) = content.findContentValue(key, locale.lang, false)
}
