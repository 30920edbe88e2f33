/*
 * Folds many small one-argument callbacks into one class. Each instance keeps the index it was
 * built with, and every call to invoke casts the argument to the type its branch expects, then
 * runs that branch's body. The caller must pair the index with a matching argument, because a null
 * or wrongly typed argument makes the cast throw instead of reaching another branch. Any index
 * outside 0 to 28 runs the same heading body as index 0.
 */
package alerts.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.heading
import coil.compose.AsyncImagePainter
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json

/** Shared one-argument lambda; [index] selects which body runs. */
class LambdaSwitch(val index: Int) : (Any?) -> Any? {
    /**
     * The index never changes, so one instance always runs the same branch. The result type
     * depends on the branch: Unit, Boolean, String or the cast argument.
     */
    override fun invoke(p0: Any?): Any? = when(index){
        0 -> (p0 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).heading()
        // The empty let block discards the builder call's return value, so this branch yields
        // Unit. Index 8 does the same with its own createHttpCacheStorage.
        1 -> (p0 as HttpCache.Config).privateStorage(com.norledex.services.aemclient.utility.createHttpCacheStorage()).let{}
        2 -> (p0 as ContentNegotiation.Config).json(com.norledex.services.utilities.decoder).let{}
        // String equality is exact and case-sensitive, so a lowercase header name returns false.
        3 -> HttpHeaders.Authorization == p0 as kotlin.String
        // Both menu item branches ignore the item and return false.
        4 -> { p0 as android.view.MenuItem; false }
        5 -> { p0 as android.view.MenuItem; false }
        6 -> (p0 as Char).toString()
        7 -> (p0 as Char).toString()
        8 -> (p0 as HttpCache.Config).privateStorage(com.norledex.services.ebclient.utility.createHttpCacheStorage()).let{}
        9 -> (p0 as ContentNegotiation.Config).json(com.norledex.services.utilities.decoder).let{}
        10 -> "X-Auth-Token" == p0 as kotlin.String
        11 -> { p0 as Placeable.PlacementScope; Unit }
        // Returns the argument itself after the cast.
        12 -> p0 as AsyncImagePainter.State
        13 -> { p0 as Placeable.PlacementScope; Unit }
        14 -> (p0 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).heading()
        15 -> (p0 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).heading()
        16 -> { p0 as androidx.compose.ui.semantics.SemanticsPropertyReceiver; Unit }
        17 -> (p0 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).heading()
        18 -> (p0 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).heading()
        19 -> com.norledex.android.mobi.banking.extensions.hasFeature(p0 as kotlin.String)
        20 -> com.norledex.tools.basic.CurrencyUtils.formatCurrency(p0 as java.math.BigDecimal)
        21 -> com.norledex.ebanking.SERVICES.format.errorFormatter.getFormattedApiError(p0 as kotlin.String)
        22 -> { p0 as kotlin.String; Unit }
        23 -> { p0 as com.norledex.accounttiersdomain.api.analytics.InfoButtonType; Unit }
        24 -> { p0 as com.norledex.accounttiersdomain.api.analytics.ActionBenefits; Unit }
        25 -> { p0 as kotlin.Boolean; Unit }
        26 -> { p0 as com.norledex.accounttiersdomain.api.analytics.InfoButtonType; Unit }
        27 -> { p0 as com.norledex.accounttiersdomain.api.analytics.ActionBenefits; Unit }
        28 -> { p0 as kotlin.Boolean; Unit }
        else -> (p0 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).heading()
    }
}
