/*
 * Argument keys that MessageCentreDetailsFragment reads from its bundle.
 */
@file:JvmName("MessageCentreDetailsFragmentKt")

package com.norledex.android.mobi.banking.modules.web.messageCentre

const val MESSAGE_ID = "message_id"
const val IS_TABLET = "is_tablet"
