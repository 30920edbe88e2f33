package com.norledex.edesauthmobile.screens.newpassword

/**
 * The click callback that the screen and component previews remember once and hand to their
 * composables; [id] tells the previews apart. A preview has no flow behind it, so a click does
 * nothing.
 */
class NewPasswordActionLambda(val id: Int) : () -> Unit {

    override fun invoke() = Unit
}
