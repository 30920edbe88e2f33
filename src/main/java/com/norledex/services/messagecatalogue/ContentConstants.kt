/*
 * Names the bundled JSON files for messages and for default error messages, and gives both the
 * same URL path.
 */
package com.norledex.services.messagecatalogue

import com.norledex.services.remoteresource.data.models.FileProperties

internal object ContentConstants {

    val localMessagesContent = FileProperties(
        fileName = "files/messages.json",
        urlPath = "/mobile/content/cibcus/",
    )
    /**
     * MessageCatalogueImpl strips ".json" from this name and appends a brand suffix before reading
     * the file.
     */
    val localErrorContent = FileProperties(
        fileName = "files/defaultMessages.json",
        urlPath = "/mobile/content/cibcus/",
    )

}
