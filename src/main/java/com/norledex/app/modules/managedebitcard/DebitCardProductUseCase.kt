/*
 * Loads the card product list once, on a background coroutine started when the singleton is built,
 * and looks up products by card subtype. The repository is asked for the remote JSON with a
 * bundled raw resource as fallback. Any result that is not Either.Right leaves the list null for
 * the object's lifetime. getCardProductType joins the load job before reading the list.
 */
package com.norledex.app.modules.managedebitcard

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.managecards.models.CardProduct
import com.norledex.android.mobi.banking.managecards.models.CardProducts
import com.norledex.app.R
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class DebitCardProductUseCase @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    dispatcherProvider: CoroutineDispatcherProvider
) {
    private val scope = CoroutineScope(Job() + dispatcherProvider.default)
    @Volatile
    private var cardProducts: CardProducts? = null
    private val loadJob: Job

    init {
        // Loading starts at construction; getCardProductType waits for it to finish.
        loadJob = scope.launch {
            cardProducts = fetchCardNames(R.raw.products)
        }
    }

    private suspend fun fetchCardNames(defaultResourceId: Int): CardProducts? {
        return (remoteContentRepository.getResourceOrDefault(
            CardProducts::class.java, "Google_Pay/products.json", defaultResourceId
        ) as? Either.Right<CardProducts>)?.value
    }

    suspend fun getCardProductType(comparedSubType: String?): CardProduct? {
        // After the first load, join returns at once, so only early calls wait.
        loadJob.join()
        cardProducts?.let {
            // cardSubType is a comma-separated list, and spaces are removed on both sides of the
            // comparison, so "Visa Debit, Gold" matches "VisaDebit". The first match wins, and a
            // null comparedSubType never matches.
            it.products?.forEach { item ->
                item.cardSubType?.split(",")?.forEach { subType ->
                    if (subType.trim().replace(" ", "") == comparedSubType?.trim()
                            ?.replace(" ", ""))
                        return item
                }
            }
        }
        return null
    }
}
