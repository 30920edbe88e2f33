/*
 * Resolves the MessageCatalogue from Koin for code that cannot inject it, using the private
 * component's scope when it is a scope component and otherwise the root scope.
 */
package com.norledex.daltetra.utilities

import org.koin.core.annotation.KoinInternalApi
import com.norledex.services.messagecatalogue.MessageCatalogue
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

private val koinComponent = object : KoinComponent {}

@OptIn(KoinInternalApi::class)
fun getMessageCatalogue(): MessageCatalogue {
    val scope = when (koinComponent) {
        is KoinScopeComponent -> (koinComponent as KoinScopeComponent).scope
        else -> koinComponent.getKoin().scopeRegistry.rootScope
    }
    return scope.get<MessageCatalogue>()
}
