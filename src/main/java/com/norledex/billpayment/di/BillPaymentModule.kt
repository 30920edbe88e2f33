/*
 * A Hilt module in the singleton component that builds the BillPaymentService client from the
 * shared eBanking HTTP setup. It also supplies customer-rule values and a localized label under
 * qualifier names, and binds the merchant payee interfaces to their implementations. Through the
 * nested binds module, injecting MerchantPayeeUseCase gives a MerchantPayeeUseCaseImpl that holds
 * a MerchantPayeeRepositoryImpl. No provider has a scope annotation, so each injection runs its
 * provider again.
 */
package com.norledex.billpayment.di

import android.content.Context
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.billpayment.R
import com.norledex.billpayment.data.repository.MerchantPayeeRepositoryImpl
import com.norledex.billpayment.data.service.BillPaymentService
import com.norledex.billpayment.domain.repository.MerchantPayeeRepository
import com.norledex.billpayment.domain.usecase.MerchantPayeeUseCase
import com.norledex.billpayment.domain.usecase.MerchantPayeeUseCaseImpl
import com.norledex.ebanking.api.ApiProfile
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object BillPaymentModule {

    /**
     * The authentication interceptor goes in the network list, and the session redirect
     * interceptor and otvcInterceptor go in the plain list, in that order. The base URL comes from
     * the injected ApiProfile.
     */
    @Provides
    fun provideBillPaymentService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor,
    ) = ServiceClientFactory.create(
        clazz = BillPaymentService::class.java,
        clientProvider = clientProvider,
        baseUrl = apiProfile.eBankingBaseUrl,
        networkInterceptors = listOf(authenticationInterceptor),
        interceptors = listOf(sessionRedirectInterceptor, otvcInterceptor),
    )

    /**
     * Qualified as warmCardUser, so injection points must ask for that name, not the method name.
     */
    @Provides
    @Named("warmCardUser")
    fun provideCalvaZaRule(): Boolean =
        BANKING.getRules().customerRules.isWarmCard

    @Provides
    fun provideCustomerRules(): CustomerRules =
        BANKING.getRules().customerRules

    /**
     * The label is read from the app resources on each injection.
     */
    @Provides
    @Named("allPayees")
    fun allPayee(@ApplicationContext context: Context): String {
        return context.getString(R.string.bill_payment_cancel_filter_All_Payees)
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface CommonBillPaymentBindsModule {

        @Binds
        fun bindAddPayeeDetailRepository(merchantPayeeRepoImpl: MerchantPayeeRepositoryImpl): MerchantPayeeRepository

        @Binds
        fun bindAddPayeeUseCase(merchantPayeeUseCaseImpl: MerchantPayeeUseCaseImpl): MerchantPayeeUseCase
    }
}
