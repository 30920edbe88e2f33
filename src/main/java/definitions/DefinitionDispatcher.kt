package definitions

import com.norledex.rallaren.ui.router.RallaRenFeatureRouter
import com.norledex.services.routing.router.FeatureRouter
import com.norledex.transfer.ui.router.TransferFeatureRouter
import com.norledex.transfer.ui.screens.main.presenters.TransferContentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions of the e-Transfer and transfer modules; kind 0 is the named rallaren router,
 * 1 the named transfer router (both the module's own router singletons, seen as FeatureRouter)
 * and any other kind the transfer content use case built from the scope.
 */
class DefinitionDispatcher(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        0 -> scope.get<RallaRenFeatureRouter>() as FeatureRouter
        1 -> scope.get<TransferFeatureRouter>() as FeatureRouter
        else -> TransferContentUseCase(scope.get(), scope.get(), scope.get())
    }
}
