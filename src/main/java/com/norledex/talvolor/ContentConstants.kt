package com.norledex.talvolor

import com.norledex.services.remoteresource.data.models.FileProperties

/**
 * Holds the file name and directory used to load the access to deposited funds content.
 */
object ContentConstants {
    /**
     * File used for consuming BEM Access to Deposited Funds Content
     */
    val atdfContentFileProperties = FileProperties(
        fileName = "access-to-deposited-funds-content.json",
        urlPath = "/ebm-resources/public/client/mobile/content/",
    )

}
