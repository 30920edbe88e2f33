package com.norledex.app.modules.activatecard.fragments

/**
 * The choices of the mobile wallet screen, by kind: 0 learn more about mobile wallets, 1 add the
 * card to the wallet, any other the accounts; each goes to the host activity.
 */
class MobileWalletRegistrationAction(
    private val fragment: MobileWalletRegistrationFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val clickAction = fragment.clickAction
        when (kind) {
            0 -> clickAction?.learnMoreAboutMobileWallet()
            1 -> clickAction?.launchAddToWallet()
            else -> clickAction?.launchMyAccounts()
        }
    }
}
