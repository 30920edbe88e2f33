/*
 * Supplies the continue-banking button label, looked up once at construction from the content file
 * in the locale's language.
 */
package com.norledex.daltetra.ui.screens.optionConfirmation.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

class FooterButtonPresenter(locale: Locale, contentFile: ContentFile? = null)  {

    val continueBankingButtonLabel: String =
        findContentValue(contentFile,"confirmation_continue_banking_label", locale.lang, false)
}
