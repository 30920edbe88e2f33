/*
 * Answers autocomplete requests for a phrase by looking in the storage cache first and, on a miss,
 * asking the optional delegate source. Only error-free, non-empty results from the source are
 * cached. Empty phrases, cache hits and the no-source case call onReady right away on the caller's
 * thread. Source results are posted to the main dispatcher through GlobalScope. While paused, a
 * request is dropped and onReady is never called.
 */
package com.welrolix.convesationui.structure.providers

import android.text.Spannable
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutocompleteProvider(
        private var storage: Storage = SuggestionsStorage(),
        var source: AutocompleteSource? = null): AutocompleteSource {

    internal var paused = false

    /**
     * Drops every cached entry and detaches the source, so later cache misses answer with an empty
     * list until a new source is assigned.
     */
    fun clear() {
        storage.clear()
        source = null
    }

    override fun produce(phrase: String, onReady: (AutocompleteResults) -> Unit) {

        Log.d("AutocompleteProvider", "got requests for autocomplete for $phrase")

        // Returns without calling onReady, so a caller waiting on the callback gets no answer at
        // all.
        if (paused)
            return

        if (phrase.isEmpty()) {
            return onReady(AutocompleteResults(phrase, arrayListOf()))
        }
        val storedValues: List<Spannable>? = storage.get(phrase)

        if (storedValues != null) {

            Log.d("AutocompleteProvider", "found [phrase: $phrase] in storage")

            onReady(AutocompleteResults(phrase,storedValues))
        } else {

            Log.d("AutocompleteProvider", "[phrase: $phrase], not in storage, fetching from source")

            // The return at the end of this block runs only when a source exists; with a null
            // source, control falls through to the empty-result reply below.
            source?.apply {

                produce(phrase) { autocompleteResults ->

                    // only successful, non empty results are cached
                    val value = if (autocompleteResults.error == null && !autocompleteResults.data.isNullOrEmpty()) autocompleteResults.data else null

                    value?.apply {
                        storage.store(phrase, this)
                    }

                    // Whatever thread the source calls back on, onReady is delivered on the main
                    // thread.
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            onReady(autocompleteResults)
                        }
                    }

                }

                return
            }

            onReady(AutocompleteResults(phrase,arrayListOf()))
        }
    }

}
