/*
 * Each class is a Koin definition function. The parameters holder is ignored, and every
 * scope.get() takes its type from the constructor parameter at its position, so the scope must
 * already hold a definition for each of those types or the first lookup of the service fails. Only
 * ApiDiSingleOf1 is internal; the rest are public.
 */
package com.norledex.app.di

import com.norledex.myprofile.services.impl.MyProfileApiServiceImpl
import com.norledex.myprofile.services.impl.OccupationApiServiceImpl
import com.norledex.services.api.accounts.AccountsApiServiceImpl
import com.norledex.services.api.daltetra.DalteTraApiServiceImpl
import com.norledex.services.api.mirator.impl.MiraTorApiServiceImpl
import com.norledex.services.api.rallaren.RallarenApiServiceImpl
import com.norledex.services.api.unifiedconsent.UnifiedConsentApiServiceImpl
import com.norledex.services.remoteresource.RemoteResourceApiServiceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * The constructor definitions of apiDiModule()'s singleOf(::Impl) entries, as classes: each
 * builds its service with the constructor arguments resolved from the scope.
 */

internal class ApiDiSingleOf1 : (Scope, ParametersHolder) -> RemoteResourceApiServiceImpl {
    /**
     * Three lookups, resolved in constructor order; adding a constructor parameter needs another
     * get() here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        RemoteResourceApiServiceImpl(scope.get(), scope.get(), scope.get())
}

class ApiDiSingleOf2 : (Scope, ParametersHolder) -> DalteTraApiServiceImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = DalteTraApiServiceImpl(scope.get(), scope.get())
}

class ApiDiSingleOf3 : (Scope, ParametersHolder) -> AccountsApiServiceImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = AccountsApiServiceImpl(scope.get(), scope.get())
}

class ApiDiSingleOf4 : (Scope, ParametersHolder) -> RallarenApiServiceImpl {
    /**
     * The only service here built from a single dependency.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = RallarenApiServiceImpl(scope.get())
}

class ApiDiSingleOf5 : (Scope, ParametersHolder) -> MiraTorApiServiceImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = MiraTorApiServiceImpl(scope.get(), scope.get())
}

class ApiDiSingleOf6 : (Scope, ParametersHolder) -> MyProfileApiServiceImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = MyProfileApiServiceImpl(scope.get(), scope.get())
}

class ApiDiSingleOf7 : (Scope, ParametersHolder) -> OccupationApiServiceImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = OccupationApiServiceImpl(scope.get(), scope.get())
}

class ApiDiSingleOf8 : (Scope, ParametersHolder) -> UnifiedConsentApiServiceImpl {
    /**
     * As in the others, a parameter added to the constructor must be matched by a get() here or
     * this stops compiling.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = UnifiedConsentApiServiceImpl(scope.get(), scope.get())
}
