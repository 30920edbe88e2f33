/*
 * Creates ContentCardsViewModel for a ViewModelProvider. It passes in the injected repository and
 * builds a new CoroutineDispatcherProvider for each instance.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norledex.app.modules.accounts.data.ContentCardsRepository
import com.norledex.tools.core.CoroutineDispatcherProvider

import javax.inject.Inject

class ContentCardsViewModelFactory @Inject constructor(
    private val contentCardRepository: ContentCardsRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only ContentCardsViewModel or one of its supertypes passes this check. The cast to T is
        // unchecked, and any other class gets an IllegalArgumentException.
        return if (modelClass.isAssignableFrom(ContentCardsViewModel::class.java))
            ContentCardsViewModel(
                contentCardRepository,
                CoroutineDispatcherProvider()
            ) as T
        else
            throw IllegalArgumentException("ContentCardsViewModel Not Found")
    }
}
