/*
 * Returns true only if the SmartSearch feature flag is on and a user is logged in.
 */
package com.norledex.common.smartsearch

import com.norledex.android.mobi.banking.integration.BANKING

class SmartSearchUseCaseImpl: SmartSearchUseCase {
    override operator fun invoke(): Boolean =
        BANKING.getRules().hasFeature("SmartSearch") && BANKING.getSessionInfo().isUserLoggedIn
}
