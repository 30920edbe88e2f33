/*
 * Supplies a freshly constructed AccountEntities instance each time it is invoked.
 */
package com.welrolix.nanoengine.bot

import sdk.engine.bot.account.AccountEntities

internal object BotAccountEntities : () -> AccountEntities {
    override fun invoke(): AccountEntities =
            AccountEntities()
}
