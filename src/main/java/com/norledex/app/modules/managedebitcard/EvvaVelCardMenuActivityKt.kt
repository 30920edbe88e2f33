/*
 * Declares the intent-extra key the menu activity checks to open its forced sign-out screen.
 */
package com.norledex.app.modules.managedebitcard

const val FORCE_SIGN_OUT = "FORCE_SIGN_OUT"
