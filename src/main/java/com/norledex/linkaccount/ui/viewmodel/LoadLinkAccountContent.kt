/*
 * Loads the link-account localized text as LinkAccountContent and returns either Problems or the
 * content.
 */
package com.norledex.linkaccount.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.linkaccount.R
import com.norledex.linkaccount.data.models.LinkAccountContent
import com.norledex.tools.core.Either

internal suspend fun LinkAccountViewModel.loadLinkAccountContent(
): Either<Problems, LinkAccountContent> {
    // Passes both the JSON resource name and the id of the raw resource with the same name.
    return remoteContentRepository.getResourceOrDefault(
        clazz = LinkAccountContent::class.java,
        resourceName = "account_link_localizations_v2.json",
        resourceId = R.raw.account_link_localizations_v2
    )
}
