package com.norledex.edesauthmobile.screens.login

/**
 * The event sink that the screen previews hand to their screens; [id] tells the previews apart.
 * A preview has no flow behind it, so every event is dropped.
 */
internal class LoginScreenEventHandler(val id: Int) : (Any?) -> Unit {

    override fun invoke(event: Any?) = Unit
}
