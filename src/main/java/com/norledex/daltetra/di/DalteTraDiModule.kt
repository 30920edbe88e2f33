package com.norledex.daltetra.di

import com.norledex.daltetra.domain.repositories.DalteTraRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun dalteTraDiModule(
    factory: DalteTraDiFactory?
): Module = module {
     // The caller's factory is registered only when one is passed, so with null nothing provides
     // DalteTraDiFactory from this module.
     factory?.let { diFactory -> single<DalteTraDiFactory> { diFactory } }
     // One repository instance is shared by every view model below; bind lets lookups by the
     // interface resolve to it.
     single(definition = DalteTraRepositoryFactory()) bind DalteTraRepository::class
     // View models are factory-scoped, so each lookup builds a new instance.
     factory(definition = OptionsViewModelFactory())
     factory(definition = PlansViewModelFactory())
     factory(definition = EligibleTransactionsViewModelFactory())
     factory(definition = SummaryViewModelFactory())
     factory(definition = PlanDetailsViewModelFactory())
     factory(definition = CancelConfirmationViewModelFactory())
     factory(definition = OptionsConfirmationViewModelFactory())
}
