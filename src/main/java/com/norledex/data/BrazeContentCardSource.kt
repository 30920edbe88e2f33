package com.norledex.data

import com.braze.models.cards.Card
import kotlinx.coroutines.flow.SharedFlow

/**
 * Abstracts access to Braze content cards.
 */
interface BrazeContentCardSource {
    /**
     * A SharedFlow keeps no required current value, so a collector sees only lists emitted from
     * the point it subscribes.
     */
    val cards: SharedFlow<List<Card>>
}
