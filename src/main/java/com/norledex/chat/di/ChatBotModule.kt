/*
 * Supplies the chatbot feature's bindings in the app-wide singleton component: a ChatBotService
 * client, a ChatBotSession backed by SessionBacking, two strings told apart by @Named qualifiers,
 * and a LiveChatWrapper. Only the wrapper carries @Singleton, so Dagger calls the other provider
 * methods anew for each injection.
 */
package com.norledex.chat.di

import android.content.Context
import com.norledex.android.mobi.banking.modules.chat.ChatBotSession
import com.norledex.android.mobi.banking.modules.chat.ChatBotSessionStore
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.chat.R
import com.norledex.chat.data.services.ChatBotService
import com.norledex.chat.livechat.tools.LiveChatWrapper
import com.norledex.ebanking.api.ApiProfile
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * Dependencies available to chatbot feature
 * */
@Module
@InstallIn(SingletonComponent::class)
object ChatBotModule {

    @Provides
    fun provideChatBotService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor
    ): ChatBotService {
        // The service uses the e-banking base URL. The authentication interceptor goes in the
        // network list and the session redirect interceptor in the plain list, and
        // ServiceClientFactory decides how each list is attached.
        return ServiceClientFactory.create(
            clazz = ChatBotService::class.java,
            clientProvider = clientProvider,
            baseUrl = apiProfile.eBankingBaseUrl,
            networkInterceptors = listOf(authenticationInterceptor),
            interceptors = listOf(sessionRedirectInterceptor)
        )
    }

    @Provides
    fun provideChatBotSession(
        sessionBacking: SessionBacking
    ): ChatBotSession = ChatBotSessionStore(sessionBacking = sessionBacking)

    @Provides
    @Named("mobileWebBaseUrl")
    fun provideMobileWebBaseUrl(apiProfile: ApiProfile): String {
        return apiProfile.onlineBankingBaseUrl
    }

    @Provides
    @Named("onlineBankingBaseUrl")
    fun provideOnlineBankingBaseUrl(
        @ApplicationContext context: Context
    ): String {
        return context.getString(R.string.universal_deeplink_base_url)
    }

    /**
     * Scoped, so one wrapper with its own CoroutineDispatcherProvider is shared by every injection
     * point.
     */
    @Singleton
    @Provides
    fun provideLiveChatWrapper(): LiveChatWrapper = LiveChatWrapper(CoroutineDispatcherProvider())
}
