package com.welrolix.convesationui.structure.controller

import sdk.engine.model.Account2
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.DataResult
import libs.sdk.core.result.ResultCallback

import com.garrilio.core.UnavailableReason

class ChatAvailability {

    interface Callback: ResultCallback {
        /**
         * Callback used for returning the results of the chat availability check operation.
         *
         * @param result the result of the operation.
         */
        override fun onComplete(result: Any?)
    }

    interface DepartmentsCallback: ResultCallback {
        /**
         * Callback used for returning the results of the chat departments fetching operation.
         *
         * @param result the result of the operation.
         */
        override fun onComplete(result: Any?)
    }

    /**
     * A departmentId of 0 is the default used when no department is given.
     */
    class AvailabilityResult(val apiKey: String, var departmentId: Long = 0, var isAvailable: Boolean = false) {

        var reason: UnavailableReason? = null
        var error: ChatError? = null

        /**
         * apiKey and departmentId are left out of this text.
         */
        override fun toString(): String = "[isAvailable]=${isAvailable}, [reason]=${reason}, [error]=${error}"
    }

    /**
     * Defaults to an empty list with no error.
     */
    class DepartmentsResult(data: List<Any> = listOf(), error: ChatError? = null): DataResult<List<Any>>(data, error) {

    }

    companion object {

        /**
         * Extended method for checking for the chat availability for specific [departmentId] within
         * the received [Account2].
         *
         * @param account the account for which the availability is checked.
         * @param departmentId the ID for which the SDK will check for the chat availability.
         * @param callback Callback object for listening for the result(s).
         *
         * @see Callback class for details.
         */
        @JvmStatic
        @JvmOverloads
        fun checkAvailability(account: Account2, departmentId: Long = 0, callback: Callback) {
            // Nothing is called back when the factory returns null for this account.
            ChatAvailabilityFactory.create(account)?.checkAvailability(account, departmentId, callback)
        }

        /**
         * Fetching all the the available chat departments for the received [Account2].
         *
         * @param account the account whose departments are fetched.
         * @param callback Callback object for listening for the result(s).
         *
         * @see DepartmentsCallback class for details.
         */
        @JvmStatic
        fun availableDepartments(account: Account2, callback: DepartmentsCallback) {
            // As with checkAvailability, a null provider from the factory means the callback is
            // never called.
            ChatAvailabilityFactory.create(account)?.availableDepartments(account, callback)
        }
    }
}
