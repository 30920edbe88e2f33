/*
 * Runs an HttpRequest inside the caller's coroutine scope and turns its raw byte response into the
 * type declared by a ResponseCallback. connect performs the request on the IO dispatcher, then
 * hands the bytes to HandleResponse. HandleResponse picks a path from the simple class name of the
 * callback's type: String, Boolean and Bitmap are handled directly, and anything else is parsed as
 * JSON with Gson. Success and failure both reach the callback on the main dispatcher. Every
 * failure goes through handleResponseWithError, which copies request.customUrl onto the ChatError
 * first.
 */
package com.welrolix.sdkcore.utils.network

import android.graphics.Bitmap
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.data.BitmapDecoder
import com.welrolix.sdkcore.utils.data.ImageDecoder
import com.welrolix.sdkcore.utils.network.ResponseCallback as DataResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.security.AccessControlException
import java.util.concurrent.Executors

internal object NRConnection {

    init {
        Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())
    }

    class HandleResponse<T>(private val request: HttpRequest, private val dataResponse: DataResponse<T>) {

        private var bitmapDecoder: ImageDecoder = BitmapDecoder()

        suspend fun onResponse(result: HttpResponse<ByteArray>) {
            Log.d("coroutines", "${Thread.currentThread()}: >>> onResponse: parsing response ${request.url}")

            // A transport error ends handling here, so no body parsing is attempted.
            result.error?.also { chatError ->
                handleResponseWithError(chatError)
                return
            }

            val data = result.data

            // The name is only taken from a plain Class; a parameterized type such as a generic
            // list yields null, which matches no simple branch and falls through to Gson.
            val statusType = dataResponse.type.let {
                if (it is Class<*>) {
                    it.simpleName
                } else {
                    null
                }
            }

            // A null body counts as success only for Unit or Void callbacks; every other type
            // receives an empty_response_error.
            if (data == null){
                return emptyResponse(statusType, null)
            }

            // set once one of the simple types below has been delivered
            var done = false

            when (statusType){
                "String" -> {
                    // An empty String body is not delivered here; it falls through to the
                    // emptiness check below and becomes an error.
                    if (data.isNotEmpty()) {
                        val stringContent = String(data)
                        done = true
                        withContext(Dispatchers.Main) {
                            Log.i("coroutines", "$$$ String response loading completed: ${request.url}")
                            @Suppress("UNCHECKED_CAST")
                            val casted = dataResponse as DataResponse<String?>
                            casted.onResponse(HttpResponse(request, stringContent))
                        }
                    }
                }
                "boolean", "Boolean" ->{
                    // The Boolean callback always receives true whatever the body holds, including
                    // an empty body.
                    done = true
                    withContext(Dispatchers.Main) {
                        Log.i("coroutines", "$$$ Boolean response loading completed: ${request.url}")
                        @Suppress("UNCHECKED_CAST")
                        val casted = dataResponse as DataResponse<Boolean?>
                        casted.onResponse(HttpResponse(request, true))
                    }
                }
                "Bitmap" ->{
                    // handleBitmapResponse ends in either a bitmap or an error callback, so
                    // marking done afterwards stops further parsing.
                    if (data.isNotEmpty()){
                        handleBitmapResponse(data)
                        done = true
                    }
                }
            }

            if (done) return

            // Reached by empty String and Bitmap bodies and by empty bodies of any Gson-parsed
            // type.
            if (data.isEmpty()){
                return  emptyResponse(statusType, null)
            }

            val typeAdapter = dataResponse.typeAdapter

            // A new Gson is built for each response so the optional adapter is bound to this
            // callback's exact type.
            val gson = GsonBuilder().apply {
                if (typeAdapter != null) registerTypeAdapter(dataResponse.type, typeAdapter)
            }.create()

            var chatError: ChatError? = null

            try {
                gson.fromJson<T>(String(data), dataResponse.type).also { response ->
                    withContext(Dispatchers.Main) {
                        Log.i("coroutines", "$$$ ${dataResponse.type} loading completed: ${request.url}")
                        dataResponse.onResponse(HttpResponse(request, response))
                    }
                }
            } catch (je: JsonSyntaxException) {
                // Malformed JSON is retried as a server error body; if that also fails,
                // general_error wraps the original syntax exception.
                try{
                    chatError = Gson().fromJson(String(data), ChatError::class.java)
                } catch (e: Exception){
                    chatError = ChatError("general_error", je.message, je)
                }
            } catch (pe: AccessControlException){
                chatError = ChatError("access_control_error", pe.message)
            }

            chatError?.also {
                handleResponseWithError(it)
            }
        }

        private suspend fun handleBitmapResponse(data: ByteArray){

            // OutOfMemoryError returns early with its own message, while any other exception
            // becomes null and is reported as failed to decode image.
            val bitmap: Bitmap? = try {
                Log.i("coroutines", ">>> start decoding image: ${request.url}")
                bitmapDecoder.decode(data)
            } catch (oe: OutOfMemoryError){
                return emptyResponse("Bitmap","OutOfMemoryError: failed to decode image")
            } catch (ex: Exception){
                ex.printStackTrace()
                null
            }

            bitmap?.also {
                withContext(Dispatchers.Main) {
                    Log.i("coroutines", "$$$ bitmap loading completed: ${request.url}")
                    @Suppress("UNCHECKED_CAST")
                    val cast = dataResponse as DataResponse<Bitmap?>
                    cast.onResponse(HttpResponse(request, it))
                }
            } ?: emptyResponse("Bitmap","failed to decode image")
        }

        private suspend fun emptyResponse(typeName: String?, msg: String?){
            // The Kotlin equals extension accepts a null receiver, so a null type name goes to the
            // error branch.
            if (typeName.equals("Unit") || typeName.equals("Void")){
                dataResponse.onResponse(HttpResponse(request))
            } else {
                // When msg is null and the type is String, this logs "failed to process String
                // response for:" followed by the url.
                Log.e("coroutines", "!!! ${msg ?: "failed to process ${typeName.orEmpty()} response "}for: ${request.url}")
                handleResponseWithError(ChatError("empty_response_error", "got $typeName empty content", request))
            }
        }

        private suspend fun handleResponseWithError(chatError: ChatError){
            Log.e("coroutines", "!!! response returned with error: $chatError")
            withContext(Dispatchers.Main){
                Log.v("coroutines", "[${Thread.currentThread().name}]: passing dataResponse.onError")
                // The error object is mutated to carry customUrl before the callback sees it.
                dataResponse.onError(chatError.also { it.url = request.customUrl })
            }
        }

    }
    /**
     * Work runs as a child of the receiver scope, so cancelling that scope also cancels the
     * request and its parsing.
     */
    fun <T> CoroutineScope.connect(request: HttpRequest, dataResponse: DataResponse<T>){

        Log.d("NRConnection", "[${Thread.currentThread().name}]: request url data: ${request.customUrl ?: request.url}")

        launch {

            // Only the network call moves to IO; parsing then continues on the scope's own
            // dispatcher.
            val response = withContext(Dispatchers.IO){ request.connectAction() }

            Log.v("coroutines", "[${Thread.currentThread().name}] >>> got connection response to ${response.request.url}")
            // The cast assumes connectAction always yields a response whose data is a ByteArray.
            @Suppress("UNCHECKED_CAST")
            HandleResponse(request, dataResponse).onResponse(response as HttpResponse<ByteArray>)
        }
    }


}
