/*
 * Turns one untyped single-argument function into many typed handlers: the kind number chosen at
 * construction picks a branch that casts the argument, may filter or wrap it, and passes it to the
 * stored callback. Most branches drop the callback's result and return Unit. Kind 12 returns it
 * through a LiveData, kind 16 returns the argument itself, and any other kind turns a Duration
 * result into milliseconds. Each branch casts without checking, so callers must pair each kind
 * with an argument of the matching type, or invoke throws. The file-wide suppression lets the file
 * use toDelayMillis, which would otherwise be reported as inaccessible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.models.AccountCompositeData
import com.norledex.threeds.ui.screens.signOnScreen.LoginScreenEvent
import java.time.LocalDate
import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis

// Single-argument callback adapters; kind selects which one this instance is.
class AlertTopBarContentLambda(
    private val callback: (Any?) -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Whitespace is dropped and at most six characters are kept; only all-digit input is forwarded
                val s = (p1 as String).replace(Regex("\\s"), "").take(6)
                // Digits past the sixth are cut before the check, so "12 34 56x" becomes "123456"
                // and is forwarded, while "12a4" fails the check and the callback is not called.
                s.none { !it.isDigit() }.run {
                    if (this) callback(s)
                }
                return Unit
            }
            1 -> {
                val s = p1 as String
                // Strings longer than 32 characters are dropped rather than shortened, so the
                // callback hears nothing for them.
                s.takeIf { it.length <= 32 }
                    ?.let { callback(it) }
                return Unit
            }
            2 -> {
                callback(p1 as Pair<*, *>)
                return Unit
            }
            3 -> {
                callback(p1 as AccountCompositeData)
                return Unit
            }
            4 -> {
                callback(p1 as Int)
                return Unit
            }
            5 -> {
                callback(p1 as Boolean)
                return Unit
            }
            6 -> {
                // Only the result code goes to the callback; the returned Intent is not passed on.
                callback((p1 as ActivityResult).resultCode)
                return Unit
            }
            7 -> {
                callback(LoginScreenEvent.Action.OnTextFieldsChange(cardNumber = p1 as String))
                return Unit
            }
            8 -> {
                callback(LoginScreenEvent.Action.OnTextFieldsChange(password = p1 as String))
                return Unit
            }
            9 -> {
                callback(LoginScreenEvent.Action.ShowHidePassword(p1 as Boolean))
                return Unit
            }
            10 -> {
                callback(LoginScreenEvent.Action.RemoveCard(p1 as CardProfile))
                return Unit
            }
            11 -> {
                callback(LoginScreenEvent.Action.SelectCard(p1 as CardProfile))
                return Unit
            }
            12 -> {
                val liveData = MutableLiveData<Any?>()
                // A null argument skips the callback and returns a LiveData that never gets a
                // value. postValue hands the result to the main thread later, so observers do not
                // see it while invoke is still running.
                p1?.let {
                    val r = callback(it)
                    liveData.postValue(r)
                }
                return liveData
            }
            13 -> {
                val s = p1 as String
                // Text that cannot be parsed, or that lies outside the Int range, such as "12x" or
                // "99999999999", becomes 0 instead of throwing.
                callback(runCatching { s.toInt() }.getOrNull() ?: 0)
                return Unit
            }
            14 -> {
                callback(p1 as LocalDate)
                return Unit
            }
            15 -> {
                callback(p1 as String)
                return Unit
            }
            16 -> {
                callback(p1)
                return p1
            }
            else -> {
                // Any kind not matched above ends up here, so its callback must return a Duration
                // or the cast throws.
                return (callback(p1) as Duration).toDelayMillis()
            }
        }
    }
}
