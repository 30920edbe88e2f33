/*
 * Registers eight API service implementations in a Koin module as lazily created singletons. Each
 * is built from its constructor reference, so Koin resolves its parameters from other definitions.
 */
package com.norledex.app.di

import com.norledex.myprofile.services.impl.MyProfileApiServiceImpl
import com.norledex.myprofile.services.impl.OccupationApiServiceImpl
import com.norledex.services.api.accounts.AccountsApiServiceImpl
import com.norledex.services.api.mirator.impl.MiraTorApiServiceImpl
import com.norledex.services.api.rallaren.RallarenApiServiceImpl
import com.norledex.services.api.daltetra.DalteTraApiServiceImpl
import com.norledex.services.api.unifiedconsent.UnifiedConsentApiServiceImpl
import com.norledex.services.remoteresource.RemoteResourceApiServiceImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Koin DI configuration for all network and API services.
 */
fun apiDiModule(): Module = module {
    singleOf(::RemoteResourceApiServiceImpl)
    singleOf(::DalteTraApiServiceImpl)
    // singleOf without a bind registers this under its concrete class. The AccountsApiService
    // binding in clientDiModule builds its own AccountsApiServiceImpl, so loading both modules
    // yields two instances.
    singleOf(::AccountsApiServiceImpl)
    singleOf(::RallarenApiServiceImpl)
    singleOf(::MiraTorApiServiceImpl)
    singleOf(::MyProfileApiServiceImpl)
    singleOf(::OccupationApiServiceImpl)
    singleOf(::UnifiedConsentApiServiceImpl)
}
