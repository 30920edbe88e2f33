/*
 * Adapts eighteen named callback types, plus any Lambda-backed Function1, to a single
 * androidx.lifecycle Observer, for use wherever such an observer is expected. A constructor stores
 * the callback in function and fixes kind. onChanged and getFunctionDelegate then switch on kind
 * to cast function back to the type it was built with. Equality and hashing go through the
 * FunctionAdapter delegate, so two adapters wrapping equal functions match whatever their kinds.
 * Both fields are vals set together once, which keeps every cast valid for the life of the object.
 */
package app.observer

import androidx.lifecycle.Observer
import callbacks.CallbackDispatcher
import com.norledex.android.mobi.banking.modules.edes.EdesFragmentEventHandler
import com.norledex.app.modules.activatecard.ActivateCardHandler
import com.norledex.app.modules.onDemandRedemption.RedemptionActionFunction
import com.norledex.app.modules.onDemandRedemption.RedemptionDetailsCallback
import com.norledex.chat.chatbot.fragment.ChatBotWebViewFragmentHandler
import com.norledex.rallaren.autodepositsettings.fragments.ManageAutodepositsCallback
import com.norledex.rallaren.autodepositsettings.fragments.SwitchedCallbackLambda
import com.norledex.rallaren.fulfillmoney.fragments.FulfillMoneyConfirmationCallback
import com.norledex.rallaren.fulfillmoney.fragments.VerificationFragmentLambda
import com.norledex.rallaren.receivemoney.fragments.ReceiveMoneyCallback
import com.norledex.rallaren.sendmoney.fragments.RallarenConfirmationActionHandler
import com.norledex.rallaren.sendmoney.fragments.SecurityQuestionsCallback
import com.norledex.rallaren.settings.RallarenSettingsRegistrationClickListener
import com.norledex.home.ui.ActionCallbackDispatcher
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragmentCallback
import com.norledex.otvc.verification.ui.fragment.VerificationFragmentCallback
import executor.AlertGroupClickHandler
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

/**
 * Observer that passes each value to a wrapped function. [kind] records which
 * constructor, and so which function type, was used; equality and hash code
 * follow the wrapped function.
 *
 * The unused trailing constructor parameters only keep the signatures apart.
 */
class FunctionObserverAdapter : Observer<Any?>,
    FunctionAdapter {

    @JvmField
    val function: Function<*>

    /**
     * Tag from 0 to 29, one per constructor, written once together with function and read by every
     * override to pick its cast. Several kinds share a type and behave identically: 2, 4, 5, 7 and
     * 8 for CallbackDispatcher; 10, 12 and 20 to 24 for RedemptionActionFunction; 28 and 29 for
     * ActionCallbackDispatcher.
     */
    @JvmField
    val kind: Int

    /**
     * Each constructor sets kind to its own fixed number and stores the argument as given, with no
     * checks on it.
     */
    constructor(function: CallbackDispatcher) {
        kind = 2
        this.function = function
    }

    /**
     * Only the static type of marker matters; its value never reaches any field, so passing 0 or 5
     * gives the same adapter.
     */
    constructor(function: CallbackDispatcher, marker: Byte) {
        kind = 4
        this.function = function
    }

    constructor(function: CallbackDispatcher, marker: Char) {
        kind = 5
        this.function = function
    }

    /**
     * A bare integer literal such as 0 resolves to this Int overload (kind 7), not to the Byte or
     * Short ones, which need an explicit toByte() or toShort().
     */
    constructor(function: CallbackDispatcher, marker: Int) {
        kind = 7
        this.function = function
    }

    constructor(function: CallbackDispatcher, marker: Short) {
        kind = 8
        this.function = function
    }

    /**
     * Kinds are not numbered in declaration order; a number only has to agree with the matching
     * branches in onChanged and getFunctionDelegate.
     */
    constructor(function: AlertGroupClickHandler) {
        kind = 0
        this.function = function
    }

    constructor(function: EdesFragmentEventHandler) {
        kind = 3
        this.function = function
    }

    constructor(function: ActivateCardHandler) {
        kind = 6
        this.function = function
    }

    constructor(function: RedemptionDetailsCallback) {
        kind = 9
        this.function = function
    }

    constructor(function: RedemptionActionFunction) {
        kind = 10
        this.function = function
    }

    constructor(function: RedemptionActionFunction, marker: Byte) {
        kind = 12
        this.function = function
    }

    /**
     * Two Byte markers select kind 24, while a Byte plus a Boolean (next constructor) selects kind
     * 23.
     */
    constructor(function: RedemptionActionFunction, marker: Byte, extraMarker: Byte) {
        kind = 24
        this.function = function
    }

    constructor(function: RedemptionActionFunction, marker: Byte, flag: Boolean) {
        kind = 23
        this.function = function
    }

    constructor(function: RedemptionActionFunction, marker: Char) {
        kind = 20
        this.function = function
    }

    constructor(function: RedemptionActionFunction, marker: Int) {
        kind = 21
        this.function = function
    }

    constructor(function: RedemptionActionFunction, marker: Short) {
        kind = 22
        this.function = function
    }

    /**
     * internal limits this constructor and the other internal ones to callers in the same module.
     */
    internal constructor(function: ChatBotWebViewFragmentHandler) {
        kind = 11
        this.function = function
    }

    constructor(function: SwitchedCallbackLambda) {
        kind = 27
        this.function = function
    }

    constructor(function: ManageAutodepositsCallback) {
        kind = 13
        this.function = function
    }

    constructor(function: FulfillMoneyConfirmationCallback) {
        kind = 14
        this.function = function
    }

    constructor(function: VerificationFragmentLambda) {
        kind = 15
        this.function = function
    }

    constructor(function: ReceiveMoneyCallback) {
        kind = 16
        this.function = function
    }

    internal constructor(function: RallarenConfirmationActionHandler) {
        kind = 17
        this.function = function
    }

    constructor(function: SecurityQuestionsCallback) {
        kind = 18
        this.function = function
    }

    constructor(function: RallarenSettingsRegistrationClickListener) {
        kind = 19
        this.function = function
    }

    constructor(function: ActionCallbackDispatcher) {
        kind = 28
        this.function = function
    }

    /**
     * Kind 29 is not listed in any when below and is handled by each else branch.
     */
    constructor(function: ActionCallbackDispatcher, marker: Byte) {
        kind = 29
        this.function = function
    }

    constructor(function: VerificationFragmentCallback) {
        kind = 25
        this.function = function
    }

    internal constructor(function: OtvcIdentityVerificationPushFragmentCallback) {
        kind = 26
        this.function = function
    }

    /**
     * The parameter accepts any Function1 but the value is cast to Lambda. A Function1 that does
     * not extend kotlin.jvm.internal.Lambda therefore fails here with ClassCastException rather
     * than on first use.
     */
    constructor(function: Function1<*, *>) {
        kind = 1
        this.function = function as Lambda<*>
    }

    /**
     * Each branch casts function back to the type its constructor took and calls invoke with the
     * observed value; any result is discarded. Example: an adapter built from a
     * RedemptionActionFunction and an Int marker has kind 21 and lands on the
     * RedemptionActionFunction branch, doing exactly what kind 10 does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> (function as AlertGroupClickHandler).invoke(t)
            // The unchecked cast lets any value through. If the lambda's own parameter type does
            // not fit t, the failure appears inside invoke instead of here.
            1 -> (function as Function1<Any?, *>).invoke(t)
            2 -> (function as CallbackDispatcher).invoke(t)
            3 -> (function as EdesFragmentEventHandler).invoke(t)
            4 -> (function as CallbackDispatcher).invoke(t)
            5 -> (function as CallbackDispatcher).invoke(t)
            6 -> (function as ActivateCardHandler).invoke(t)
            7 -> (function as CallbackDispatcher).invoke(t)
            8 -> (function as CallbackDispatcher).invoke(t)
            9 -> (function as RedemptionDetailsCallback).invoke(t)
            10 -> (function as RedemptionActionFunction).invoke(t)
            // t as Any throws when the observed value is null, so this handler only ever receives
            // non-null values.
            11 -> (function as ChatBotWebViewFragmentHandler).invoke(t as Any)
            12 -> (function as RedemptionActionFunction).invoke(t)
            13 -> (function as ManageAutodepositsCallback).invoke(t)
            14 -> (function as FulfillMoneyConfirmationCallback).invoke(t)
            15 -> (function as VerificationFragmentLambda).invoke(t)
            16 -> (function as ReceiveMoneyCallback).invoke(t)
            17 -> (function as RallarenConfirmationActionHandler).invoke(t)
            18 -> (function as SecurityQuestionsCallback).invoke(t)
            19 -> (function as RallarenSettingsRegistrationClickListener).invoke(t)
            20 -> (function as RedemptionActionFunction).invoke(t)
            21 -> (function as RedemptionActionFunction).invoke(t)
            22 -> (function as RedemptionActionFunction).invoke(t)
            23 -> (function as RedemptionActionFunction).invoke(t)
            24 -> (function as RedemptionActionFunction).invoke(t)
            25 -> (function as VerificationFragmentCallback).invoke(t)
            // Requires a String: a null or any other type throws before the callback runs.
            26 -> (function as OtvcIdentityVerificationPushFragmentCallback).invoke(t as String)
            27 -> (function as SwitchedCallbackLambda).invoke(t)
            // Kind 29 is the only value left for the else branch below, and it calls the same
            // ActionCallbackDispatcher path as kind 28.
            28 -> (function as ActionCallbackDispatcher).invoke(t)
            else -> (function as ActionCallbackDispatcher).invoke(t)
        }
    }

    /**
     * Accepts any object that is both an Observer and a FunctionAdapter and compares the wrapped
     * functions, so kind plays no part in the result. Example: f wrapped once as kind 2 and once
     * as kind 4 (Byte marker) gives two equal adapters. So does any other Observer adapter whose
     * getFunctionDelegate returns f. Anything else, including null, is unequal.
     */
    override fun equals(other: Any?) = when (kind) {
        0 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        // Compares the field directly, which holds the same reference getFunctionDelegate returns
        // for kind 1.
        1 -> if (other is Observer<*> && other is FunctionAdapter)
            function == other.getFunctionDelegate() else false
        2 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        3 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        4 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        5 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        6 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        7 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        8 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        9 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        10 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        11 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        12 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        13 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        14 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        15 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        16 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        17 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        18 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        19 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        20 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        21 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        22 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        23 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        24 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        25 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        26 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        27 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        28 -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
        else -> if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    /**
     * Hashes the wrapped function, so adapters that compare equal share a hash whatever their
     * kind. For kind 1, function and getFunctionDelegate are the same object.
     */
    override fun hashCode() = when (kind) {
        0 -> getFunctionDelegate().hashCode()
        1 -> function.hashCode()
        2 -> getFunctionDelegate().hashCode()
        3 -> getFunctionDelegate().hashCode()
        4 -> getFunctionDelegate().hashCode()
        5 -> getFunctionDelegate().hashCode()
        6 -> getFunctionDelegate().hashCode()
        7 -> getFunctionDelegate().hashCode()
        8 -> getFunctionDelegate().hashCode()
        9 -> getFunctionDelegate().hashCode()
        10 -> getFunctionDelegate().hashCode()
        11 -> getFunctionDelegate().hashCode()
        12 -> getFunctionDelegate().hashCode()
        13 -> getFunctionDelegate().hashCode()
        14 -> getFunctionDelegate().hashCode()
        15 -> getFunctionDelegate().hashCode()
        16 -> getFunctionDelegate().hashCode()
        17 -> getFunctionDelegate().hashCode()
        18 -> getFunctionDelegate().hashCode()
        19 -> getFunctionDelegate().hashCode()
        20 -> getFunctionDelegate().hashCode()
        21 -> getFunctionDelegate().hashCode()
        22 -> getFunctionDelegate().hashCode()
        23 -> getFunctionDelegate().hashCode()
        24 -> getFunctionDelegate().hashCode()
        25 -> getFunctionDelegate().hashCode()
        26 -> getFunctionDelegate().hashCode()
        27 -> getFunctionDelegate().hashCode()
        28 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }

    /**
     * Returns the stored reference itself after a cast that matches the type the constructor took.
     * equals and hashCode rely on this value, and FunctionAdapter exposes it for comparison by
     * other adapters.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> (function as AlertGroupClickHandler)
        1 -> (function as Lambda<*>)
        2 -> (function as CallbackDispatcher)
        3 -> (function as EdesFragmentEventHandler)
        4 -> (function as CallbackDispatcher)
        5 -> (function as CallbackDispatcher)
        6 -> (function as ActivateCardHandler)
        7 -> (function as CallbackDispatcher)
        8 -> (function as CallbackDispatcher)
        9 -> (function as RedemptionDetailsCallback)
        10 -> (function as RedemptionActionFunction)
        11 -> (function as ChatBotWebViewFragmentHandler)
        12 -> (function as RedemptionActionFunction)
        13 -> (function as ManageAutodepositsCallback)
        14 -> (function as FulfillMoneyConfirmationCallback)
        15 -> (function as VerificationFragmentLambda)
        16 -> (function as ReceiveMoneyCallback)
        17 -> (function as RallarenConfirmationActionHandler)
        18 -> (function as SecurityQuestionsCallback)
        19 -> (function as RallarenSettingsRegistrationClickListener)
        20 -> (function as RedemptionActionFunction)
        21 -> (function as RedemptionActionFunction)
        22 -> (function as RedemptionActionFunction)
        23 -> (function as RedemptionActionFunction)
        24 -> (function as RedemptionActionFunction)
        25 -> (function as VerificationFragmentCallback)
        26 -> (function as OtvcIdentityVerificationPushFragmentCallback)
        27 -> (function as SwitchedCallbackLambda)
        28 -> (function as ActionCallbackDispatcher)
        else -> (function as ActionCallbackDispatcher)
    }
}
