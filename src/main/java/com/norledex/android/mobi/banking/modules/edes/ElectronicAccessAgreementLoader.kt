/*
 * Loads the electronic access agreement text through the view model's remote content repository,
 * returning either the String content or Problems. The current locale from localeProvider picks
 * the content key through ContentLocalization. The bundled raw resource serves as the default.
 */
package com.norledex.android.mobi.banking.modules.edes

import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.tools.core.Either

class ElectronicAccessAgreementLoader(
    private val viewModel: EdesViewModel,
    private val resource: ContentLocalization,
) {
    suspend fun run(): Either<Problems, String> {
        // Falls back to the bundled raw agreement when the remote content is unavailable
        return viewModel.remoteContentRepository.getResourceOrDefault(
            String::class.java,
            resource.getContent(viewModel.localeProvider()),
            R.raw.electronics_access_agreement
        )
    }
}
