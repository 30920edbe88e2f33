package com.norledex.services.messagecatalogue

import com.norledex.services.remoteresource.data.models.FileProperties

/**
 * fileName is a bundled resource path; path is the content location it mirrors.
 */
internal object ContentConstants {

    val localMessagesContent = FileProperties(
        fileName = "files/messages.json",
        path = "/mobile/content/cibcus/",
    )
    val localErrorContent = FileProperties(
        fileName = "files/defaultMessages.json",
        path = "/mobile/content/cibcus/",
    )

}
