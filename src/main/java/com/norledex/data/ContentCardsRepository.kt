/*
 * Contract for a content-card source: a stream of card items, plus dismissal by id.
 */
package com.norledex.data

import com.norledex.models.ContentCardItem
import kotlinx.coroutines.flow.Flow

interface ContentCardsRepository {
    fun getContentCards(): Flow<List<ContentCardItem>>
    suspend fun dismissCard(id: String)
}
