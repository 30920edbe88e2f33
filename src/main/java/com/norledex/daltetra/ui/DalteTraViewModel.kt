/*
 * Forwards reads and clears of the converted-transaction list straight to the repository passed
 * in, and keeps no state of its own.
 */
package com.norledex.daltetra.ui

import androidx.lifecycle.ViewModel
import com.norledex.daltetra.domain.repositories.DalteTraRepository

class DalteTraViewModel(private val dalteTraRepository: DalteTraRepository) : ViewModel() {

    fun clearConvertedTransactions() {
        dalteTraRepository.clearConvertedTransactions()
    }

    fun getConvertedTransactions(): List<String> = dalteTraRepository.convertedTransactions
}
