/*
 * Binds each Retrofit-backed implementation to the service interface that callers inject, in the
 * singleton-scoped Hilt component. The @Binds methods are abstract, so Dagger needs its own way to
 * build each implementation type.
 */
package com.norledex.network.di

import com.norledex.network.AlertsService
import com.norledex.network.GrantorService
import com.norledex.network.WelviLiaService
import com.norledex.network.OffersService
import com.norledex.network.SessionService
import com.norledex.network.retrofit.AlertsRetrofit
import com.norledex.network.retrofit.GrantorRetrofit
import com.norledex.network.retrofit.WelviLiaRetrofit
import com.norledex.network.retrofit.OfferRetrofit
import com.norledex.network.retrofit.PayProRetrofit
import com.norledex.network.retrofit.PayProService
import com.norledex.network.retrofit.SessionRetrofit
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface NetworkModule {

    @Binds
    fun bindAlertsRetrofit(
        runtime: AlertsRetrofit
    ): AlertsService

    @Binds
    fun bindSessionTimeOutRetrofit(
        runtime: SessionRetrofit
    ): SessionService

    @Binds
    fun bindOfferRetrofit(
            runtime: OfferRetrofit
    ): OffersService

    /**
     * Unlike the other interfaces, PayProService is imported from the retrofit package, not from
     * the network package.
     */
    @Binds
    fun bindPayProRetrofit(
        runtime: PayProRetrofit
    ): PayProService


    @Binds
    fun bindGrantorsRetrofit(
        runtime: GrantorRetrofit
    ): GrantorService

    @Binds
    fun bindContextualInsightRetrofit(
        runtime:WelviLiaRetrofit
    ): WelviLiaService

}
