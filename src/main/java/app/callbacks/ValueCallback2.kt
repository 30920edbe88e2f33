/*
 * Dispatches a callback result by kind: kind 0 posts an OfferViewRunnable for the target OfferView
 * onto its Activity's UI thread, and any other kind passes text and the result to a string
 * function and stores its output in a Compose MutableState.
 */
package app.callbacks

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.norledex.android.mobi.banking.modules.mto.views.OfferView
import com.norledex.ebanking.models.Offer
import com.norledex.tools.models.GenericCallback
import offers.OfferViewRunnable

class ValueCallback2(
    val target: Any?,
    val text: String?,
    val payload: Any?,
    val kind: Int
) : GenericCallback {

    override fun call(id: Any?) {
        // The id must be a String or null; other kinds then require it non-null, because value!!
        // throws otherwise.
        val value = id as String?
        when (kind) {
            // The OfferView's context must be an Activity, or this cast throws before anything
            // runs.
            0 -> {
                (target as OfferView).let {
                    (it.context as Activity)
                        .runOnUiThread(
                            OfferViewRunnable(
                                it,
                                text,
                                (payload as Offer)
                            )
                        )
                }
            }

            else -> {
                (target as (String?, String) -> String).invoke(text, value!!)
                    .let { (payload as MutableState<String>).value = it }
            }
        }
    }

}
