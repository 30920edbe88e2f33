/*
 * Serves as a single Function2 whose behaviour depends on the id it is built with. Some ids
 * resolve objects from a Koin Scope passed as p1, and some build use cases or analytics helpers
 * from several scope lookups. Others fold over coroutine context elements, or compare or convert
 * their two arguments. Each branch casts p1 and p2 to the types it needs, so a caller must pair
 * the id with matching arguments. The Scope branches ignore p2, and the id is the only state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.di.modules

import com.norledex.accounttiersdomain.impl.analytics.TiersAnalyticsHelperImpl
import com.norledex.accounttiersdomain.impl.analytics.TiersAnalyticsProperties
import com.norledex.accounttiersdomain.ui.router.MiraTorFeatureRouter
import com.norledex.billpayment.data.model.Payee
import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsHelperImpl
import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsProperties
import com.norledex.digitalpresentment.ui.router.DigitalPresentmentFeatureRouter
import com.norledex.digitalpresentment.ui.screens.main.AdobeJourneyOptimizerUseCase
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.rallaren.ui.router.RallaRenFeatureRouter
import com.norledex.services.utilities.Locale
import com.norledex.tools.basic.DateUtils
import com.norledex.transfer.ui.router.TransferFeatureRouter
import com.norledex.transfer.ui.screens.main.presenters.TransferContentUseCase
import com.norledex.unifiedconsent.ui.router.UnifiedConsentFeatureRouter
import java.util.Date
import org.koin.core.scope.Scope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Koin definitions and small callbacks, chosen by id. The optimizer had merged the libraries' thread-context
// update and serializer lookups in as ids 12 to 14, naming internals the jars do not hold under those names.
class DispatchingLambda(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(id) {
            // Koin's get resolves by the reified type and throws if no definition for that type is
            // available in the scope.
            0 -> return (p1 as Scope).get<RallaRenFeatureRouter>()
            1 -> return (p1 as Scope).get<TransferFeatureRouter>()
            2 -> {
                val scope = p1 as Scope
                // Each scope.get infers its type from the constructor parameter in that position,
                // so the three lookups can resolve different types.
                return TransferContentUseCase(scope.get(),
                    scope.get(), scope.get())
            }
            // Ids 3, 4, 18 and 25 ignore both arguments and return Unit. Ids 5 to 8 likewise
            // ignore them and return true.
            3 -> return Unit
            4 -> return Unit
            5 -> return true
            6 -> return true
            7,8 -> return true
            9 -> return (p1 as Scope).get<UnifiedConsentFeatureRouter>()
            10 -> {
                // Counts thread context elements; a zero count yields the element itself.
                val element = p2 as CoroutineContext.Element
                // An element that is not a ThreadContextElement passes the accumulator through
                // unchanged.
                var result = p1
                if (element is ThreadContextElement<*>) {
                    // A non-Int accumulator counts as 1, so an accumulator of 3 becomes 4 and a
                    // non-Int accumulator becomes 2.
                    val count = p1 as? Int ?: 1
                    result = if (count == 0) element else count + 1
                }
                return result
            }
            11 -> {
                val found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                // Keeps the first ThreadContextElement seen. Once found is non-null it is returned
                // for every later element, and before that an element of another kind yields null.
                return found ?: (element as? ThreadContextElement<*>)
            }
            15 -> return (p1 as Scope).get<MiraTorFeatureRouter>()
            16 -> return TiersAnalyticsProperties()
            17 -> {
                val scope = p1 as Scope
                return TiersAnalyticsHelperImpl(scope.get(), scope.get())
            }
            18 -> return Unit
            19 -> return (p1 as Scope).get<DigitalPresentmentFeatureRouter>()
            20 -> {
                val scope = p1 as Scope
                val locale: Locale = scope.get()
                return AdobeJourneyOptimizerUseCase(scope.get(), locale, scope.get(), scope.get())
            }
            21 -> {
                val scope = p1 as Scope
                return DigitalPresentmentAnalyticsHelperImpl(scope.get(), scope.get(), scope.get())
            }
            22 -> return DigitalPresentmentAnalyticsProperties()
            23 -> {
                // Both arguments must be non-null strings. A null or any other type makes the cast
                // throw before DateUtils is reached.
                val date: Date = DateUtils.convertDate(p1 as String, p2 as String)
                return date
            }
            24 -> {
                // p1 must be a Date and p2 a String, and the formatted result is returned as is.
                val formatted: String = DateUtils.formatDate(p1 as Date, p2 as String)
                return formatted
            }
            25 -> return Unit
            // Equality is by id alone, so two Payee objects with the same id but different other
            // fields compare as true.
            26 -> return (p1 as Payee).id == (p2 as Payee).id
            // p1 is compared with equals against the Frequency's resId, so an Int equal to that id
            // gives true and a null p1 gives false.
            27 -> return p1 == (p2 as Frequency).resId
            // As with payees, two Account objects match whenever their ids are equal. Every other
            // id compares p1 and p2 with equals.
            28 -> return (p1 as Account).id == (p2 as Account).id
            else -> return p1 == p2
        }
    }
}
