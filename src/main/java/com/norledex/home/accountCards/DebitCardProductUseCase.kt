/*
 * Loads the card product catalogue once, in the background, when the singleton is created. It asks
 * the remote content repository for a JSON resource and passes a bundled raw resource as the
 * default. Lookups then search the cached catalogue, and a failed load leaves every lookup
 * returning null.
 */
package com.norledex.home.accountCards

import androidx.annotation.RawRes
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.managecards.models.CardProduct
import com.norledex.android.mobi.banking.managecards.models.CardProducts
import com.norledex.home.R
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
    /**
     * The scope has its own Job, so the load does not depend on any caller's scope.
     */
    private val coroutineScope = CoroutineScope(Job() + dispatcherProvider.default)
    /**
     * Volatile makes the loader coroutine's write visible to callers on other threads.
     */
    @Volatile
    private var cardProducts: CardProducts? = null
    private val loadJob: Job
    init {
        // Runs in the background, so cardProducts stays null until it ends; lookups wait for it.
        loadJob = coroutineScope.launch {
            cardProducts = fetchCardProducts(R.raw.products)
        }
    }

    // Compares each comma-separated sub type with the given one, ignoring all spaces
    private fun findCardProductBySubType(cardProducts: CardProducts?, comparedSubType: String?): CardProduct? {
        cardProducts?.products?.forEach { product ->
            product.cardSubType?.split(",")?.forEach { subType ->
                val normalizedSubType = subType.trim().replace(" ","")
                // For example, the entry " Debit" becomes "Debit", so a request of "De bit" also
                // matches.
                val normalizedComparedSubType = comparedSubType?.trim()?.replace(" ","")
                // A null comparedSubType never matches, and the first match in list order wins.
                if (normalizedSubType == normalizedComparedSubType) {
                    return product
                }
            }
        }
        return null
    }

    private suspend fun fetchCardProducts(@RawRes defaultResourceId: Int): CardProducts? {
        // Any result other than Right becomes null rather than an error.
        return when (val result = remoteContentRepository.getResourceOrDefault(
            CardProducts::class.java, "Google_Pay/products.json", defaultResourceId
        )) {
            is Either.Right -> result.value
            else -> null
        }
    }

    /**
     * Suspends until the initial load has finished.
     */
    suspend fun getCardProductType(comparedSubType: String?): CardProduct? {
        // After the first load ends, join returns at once, so later calls never fetch again.
        loadJob.join()
        return findCardProductBySubType(cardProducts, comparedSubType)
    }
}
