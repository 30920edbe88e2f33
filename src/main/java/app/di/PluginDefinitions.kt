/*
 * Acts as a Koin definition lambda that turns `kind` into one object built from the shared
 * factory; `scope` and `params` are never read.
 */
package app.di

import com.norledex.app.configuration.GlobalCallbacksImpl
import com.norledex.app.di.CommonNativeDiFactory
import com.norledex.app.plugins.ApplicationPlugin
import com.norledex.services.adobe.plugins.ConsentDataInfo
import com.norledex.services.adobe.plugins.CustomerInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PluginDefinitions(
    val factory: CommonNativeDiFactory,
    val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Only 0, 1 and 2 match exactly; any other value, negative ones included, falls through to
        // the consent-data branch, so kind 7 yields a ConsentDataInfo.
        return when (kind) {
            0 -> {
                GlobalCallbacksImpl(factory.createSessionManagerPlugin())
            }
            
            1 -> {
                ApplicationPlugin(factory.createApplicationPlugin())
            }

            2 -> {
                // The seven profile properties are passed by position, so their order must follow
                // CustomerInfo's constructor parameters.
                factory.createUserProfilePlugin().let {
                    CustomerInfo(
                        it.userId,
                        it.brazeId,
                        it.userSegmentType,
                        it.userRole,
                        it.consentId,
                        it.authState,
                        it.isQuebecUser
                    )
                }
            }

            else -> {
                // `template` and `groups` are passed by position, matching ConsentDataInfo's
                // parameter order.
                factory.createAnalyticsConsentDataPlugin().let {
                    ConsentDataInfo(
                        it.template,
                        it.groups,
                    )
                }
            }
        }
    }
}
