/*
 * Event emitted by the secure-token view model saying whether sign-on succeeded and whether the
 * card was remembered.
 */
package com.norledex.signon.ui.viewmodels

data class SignOnSecureTokenEvent(val isAuthenticated:Boolean,val rememberCard:Boolean)
