/*
 * Answers two questions for an account through the bold chat visitor API: whether chat is
 * available, optionally for one department, and which departments exist. Each answer reaches the
 * caller's callback through runOnMain, whatever thread the API replies on. checkAvailability
 * creates one result object up front, and the API callback fills in its fields before handing it
 * on. availableDepartments uses a ChatAvailabilityCall only to get request parameters and a server
 * URL. It then runs the HTTP request on a new thread, and a response handler turns the reply into
 * a DepartmentsResult.
 */
package com.welrolix.convesationui.bold

import com.garrilio.core.UnavailableReason
import com.welrolix.convesationui.parseErrorCode
import com.welrolix.convesationui.structure.controller.ChatAvailability
import com.welrolix.convesationui.structure.controller.ChatAvailabilityProvider
import vendor.bold.chat.visitor.api.calls.AvailabilityCallback
import vendor.bold.chat.visitor.api.calls.ChatAvailabilityCall
import vendor.bold.chat.visitor.api.calls.DepartmentsCallback
import vendor.bold.chat.visitor.api.calls.DepartmentsResponseHandler
import vendor.bold.chat.visitor.api.calls.http.HttpRequestTask
import vendor.commons.android.utils.runOnMain
import vendor.integration.core.extensions.chatSourceId
import com.welrolix.nanoengine.Account
import com.welrolix.sdkcore.utils.ChatError
class BoldChatAvailability : ChatAvailabilityProvider {

    override fun checkAvailability(account: Account, departmentId: Long, callback: ChatAvailability.Callback) {

        // Every outcome below goes through this helper, so the caller always gets its result on
        // the main thread.
        fun callbackOnMain(result: ChatAvailability.AvailabilityResult) {
            runOnMain { callback.onComplete(result) }
        }

        // All three outcomes share this one result, which already holds the api key and department
        // id. Each branch sets available, and sets reason and error where they apply, before
        // delivering it.
        val data = ChatAvailability.AvailabilityResult(account.apiKey, departmentId)
        val apiKey = data.apiKey
        val chatSource = chatSourceId(account.info)

        val availabilityCallback = object : AvailabilityCallback {
            override fun onChatAvailable() {
                data.available = true
                callbackOnMain(data)
            }

            override fun onChatUnavailable(unavailableReason: UnavailableReason) {
                data.available = false
                data.reason = unavailableReason
                callbackOnMain(data)
            }

            override fun onChatAvailabilityFailed(errorCode: Int, message: String?) {
                data.available = false
                data.reason = UnavailableReason.Error
                // The message from the API is kept next to the code that parseErrorCode derives,
                // which is given "Unknown" as its extra argument.
                data.error = ChatError(parseErrorCode(errorCode, "Unknown"), message)
                callbackOnMain(data)
            }
        }

        val callDispatcher = ChatAvailabilityCall(apiKey)
        // Only a positive id is set. With 0 or a negative id, the call keeps its own department
        // setting.
        if (departmentId > 0) {
            callDispatcher.departmentId = departmentId
        }
        callDispatcher.setChatSource(chatSource)
        callDispatcher.checkChatAvailability(availabilityCallback)
    }

    override fun availableDepartments(account: Account, callback: ChatAvailability.DepartmentsCallback) {
        val apiKey = account.apiKey

        val departmentsCallback = object : DepartmentsCallback {
            override fun onError(error: ChatError) {
                // On failure the result holds only the error. On success, below, it holds the raw
                // response list.
                runOnMain { callback.onComplete(ChatAvailability.DepartmentsResult(error = error)) }
            }

            override fun onResponse(response: List<Any>) {
                runOnMain { callback.onComplete(ChatAvailability.DepartmentsResult(response)) }
            }
        }

        val callDispatcher = ChatAvailabilityCall(apiKey)
        // The parameters and serverUrl come from the same call object, so the request goes to the
        // endpoint that this api key's call was set up for.
        val params = callDispatcher.buildParams()

        // the departments request runs on its own thread
        Thread(
            HttpRequestTask(
                30000,
                callDispatcher.serverUrl,
                null,
                "getDepartments",
                params,
                DepartmentsResponseHandler(callDispatcher, departmentsCallback)
            )
        ).start()
    }
}
