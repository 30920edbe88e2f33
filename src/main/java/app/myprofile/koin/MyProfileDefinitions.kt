/*
 * Supplies Koin with a factory function that builds either the profile feature router or the
 * profile view model, depending on `kind`. Each dependency comes first from the optional
 * `MyProfileDiFactory`, then from the Koin scope or from parameters passed at resolution time. The
 * router path also depends on `factory`. With a factory navigator, the view model takes the router
 * already registered in the scope. Otherwise it builds its own router from a `FeatureNavigator`
 * the caller must pass in.
 */
package app.myprofile.koin

import com.norledex.accounttiersdomain.api.repositories.MiraTorRepository
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUseCase
import com.norledex.myprofile.analytics.api.ProfileAnalyticsHelper
import com.norledex.myprofile.di.MyProfileDiFactory
import com.norledex.myprofile.repositories.api.MyProfileRepository
import com.norledex.myprofile.repositories.api.OccupationRepository
import com.norledex.myprofile.repositories.api.TiersProfileRepository
import com.norledex.myprofile.ui.router.MyProfileFeatureRouter
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureNavigator
import com.norledex.services.utilities.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// kind 0 builds the feature router, any other value builds the view model
class MyProfileDefinitions(val factory: MyProfileDiFactory?, val kind: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                // The navigator is null when `factory` is null or has no navigator, and it is
                // passed to the router as it is.
                val navigator = factory?.navigator

                MyProfileFeatureRouter(
                    navigator,
                    scope.get<ApplicationRouter>(qualifier = null, parameters = null),
                )
            }

            else -> {
                // A non-null factory navigator means a router definition built from it is expected
                // in the scope. Without one, the router is built here from a `FeatureNavigator`
                // that must be among the call's parameters.
                val router = if (factory?.navigator != null) {
                    scope.get<MyProfileFeatureRouter>(qualifier = null, parameters = null)
                } else {
                    MyProfileFeatureRouter(
                        parameters.get<FeatureNavigator>(),
                        scope.get<ApplicationRouter>(qualifier = null, parameters = null),
                    )
                }
                // The factory's repository takes precedence; only when it is absent must the
                // caller pass a `TiersProfileRepository` as a parameter.
                val tiersProfileRepository = factory?.tiersProfileRepository
                    ?: parameters.get<TiersProfileRepository>()

                // Arguments are positional, so this order must match the `MyProfileViewModel`
                // constructor.
                MyProfileViewModel(
                    scope.get<MyProfileRepository>(qualifier = null, parameters = null),
                    scope.get<OccupationRepository>(qualifier = null, parameters = null),
                    scope.get<RemoteResourceRepository>(qualifier = null, parameters = null),
                    scope.get<MiraTorRepository>(qualifier = null, parameters = null),
                    scope.get<KnowYourClientBannerUseCase>(qualifier = null, parameters = null),
                    router,
                    scope.get<Locale>(qualifier = null, parameters = null),
                    tiersProfileRepository,
                    scope.get<ProfileAnalyticsHelper>(qualifier = null, parameters = null),
                )
            }
        }
    }
}
