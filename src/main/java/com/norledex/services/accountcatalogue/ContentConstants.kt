/*
 * Names the two bundled JSON resources that AccountCatalogueImpl reads at startup.
 */
package com.norledex.services.accountcatalogue

import com.norledex.services.remoteresource.data.models.FileProperties

object ContentConstants {
    val localBankNamesContent = FileProperties("files/bankNames.json", urlPath = "")
    val localForeignCurrencyNamesContent = FileProperties("files/foreignCurrencyNames.json", urlPath = "")
}
