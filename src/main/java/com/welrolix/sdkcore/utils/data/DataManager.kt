/*
 * Runs HTTP requests on a coroutine scope built from Dispatchers.Default and a SupervisorJob, and
 * keeps the results of cacheable requests in an in-memory LruCache keyed by the request key.
 * Uncacheable requests go straight to NRConnection. For a cacheable request that is missing or
 * expired, callers queue in pendingCallbacks and only the first one opens a connection.
 * CacheableDataResponse then caches the data, or certain error types for two minutes, and hands
 * the result to every queued callback on the main thread. Cache hits are delivered on the main
 * thread without a connection.
 */
package com.welrolix.sdkcore.utils.data

import android.graphics.Bitmap
import android.util.Log
import android.util.LruCache

import com.welrolix.sdkcore.utils.network.HttpRequest
import com.welrolix.sdkcore.utils.network.MultipartRequest
import com.welrolix.sdkcore.utils.network.NRConnection

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import com.welrolix.sdkcore.utils.network.toChatError
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.network.HttpResponse
import com.welrolix.sdkcore.utils.network.ResponseCallback

import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.CoroutineContext

/**
 * Single shared instance reached through the companion's instance; the constructor is private.
 */
internal class DataManager private constructor() : CoroutineScope {

    /**
     * A SupervisorJob lets one failing child coroutine finish without cancelling the other fetches
     * on this scope.
     */
    private var scope : CompletableJob = SupervisorJob()
    /**
     * sizeOf is not overridden, so each entry counts as 1 and the limit is 10,485,760 entries, not
     * bytes.
     */
    private val memoryCache = LruCache<String, ImageEntry>(10*1024*1024)
    /**
     * Starting at 0 makes the first getTrimmedCache call trim.
     */
    private var lastTrimTime: Long = 0L
    /**
     * A non-empty list for a key means a fetch for that key is in flight; each callback waits in
     * the list until the response or error arrives.
     */
    private val pendingCallbacks = ConcurrentHashMap<String, CopyOnWriteArrayList<ResponseCallback<*>>>()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default.plus(scope)

    /**
     * Folds both outcomes into one lambda; an error becomes an HttpResponse with null data. The
     * returned Job is the outer launch, while fetchData launches its own coroutines on the
     * manager's scope.
     */
    fun downloadImage(request: HttpRequest, onDownload:(HttpResponse<Bitmap>)-> Unit) : Job {
        return launch {
            fetchData(request, object : ResponseCallback<Bitmap> {
                override fun onResponse(response: HttpResponse<Bitmap>) {
                    onDownload(response)
                }
                override fun onError(error: ChatError) {
                    onDownload(HttpResponse(request, null, error)) // request, data, error
                }

                override fun getType(): Type {
                    return Bitmap::class.java
                }
            })
        }
    }

    /**
     * A cacheable request must carry a non-null key, because the key is dereferenced with !!
     * below.
     */
    fun <T> fetchData(request: HttpRequest, responseCallback: ResponseCallback<T>) = launch {
        if (!request.cacheable) { // no caching
            launch {
                Thread.currentThread().let {
                    Log.i("coroutines", "[${it.name}] >>> fetching response for uncacheable request ${request.key ?: request.url}")
                    with(NRConnection) { connect(request, responseCallback) }
                }
            }
        } else {
            request.key!!.let { key ->
                getCachedItem(key).run {
                    if (this == null || this.expired) {
                        // Read and update happen together under a lock, so two callers racing
                        // here for the same key cannot both see an empty list.
                        synchronized(pendingCallbacks) { pendingCallbacks[request.key].let{ existingList ->
                            val list = existingList ?: CopyOnWriteArrayList()
                            // Emptiness is checked before adding, so only the first caller starts
                            // a connection. For example, if A and B both ask for key k, A finds an
                            // empty list and connects, B only joins the list, and both are called
                            // back when the result arrives.
                            val isEmpty = list.isEmpty()
                            list.add(responseCallback)
                            pendingCallbacks[key] = list
                            if (isEmpty) {
                                launch {
                                    Thread.currentThread().let {
                                        Log.i("coroutines", "[${it.name}] >>> fetching response for request ${request.key}")
                                        // Only the first caller's callback is wrapped, so its
                                        // getType decides how the response is parsed for everyone
                                        // queued on this key.
                                        with(NRConnection) { connect(request, CacheableDataResponse(responseCallback)) }
                                    }
                                }
                            }
                        } }
                    } else {
                        launch(Dispatchers.Main) {
                            try {
                                // The entry is non-null here because null and expired entries took
                                // the branch above.
                                when(val data = this@run!!.data) {
                                    is ChatError -> {
                                        Log.d("coroutines", "** cached item is error ${request.key}")
                                        responseCallback.onError(data)
                                    }
                                    else -> {
                                        Log.d("coroutines", "** cached item is valid ${request.key}")
                                        // T is erased, so this cast cannot fail here; a type
                                        // mismatch shows up as a ClassCastException when the
                                        // callback reads the data, and the catch below turns it
                                        // into onError.
                                        responseCallback.onResponse(HttpResponse(request, data as? T)) // request, data, error
                                    }
                                }
                            } catch (e: ClassCastException) {
                                e.printStackTrace()
                                responseCallback.onError(e.toChatError())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns nothing, so the caller cannot cancel the upload. A null onUpload runs the request
     * and drops the result.
     */
    fun upload(request: MultipartRequest, onUpload:((HttpResponse<Unit>)->Unit)?) {
        launch {
            fetchData(request, object : ResponseCallback<Any> {
                override fun onError(error: ChatError) {
                    onUpload?.invoke(HttpResponse(request, null, error)) // request, data, error
                }
                override fun onResponse(response: HttpResponse<Any>) {
                    onUpload?.invoke(response as HttpResponse<Unit>)
                }

                override fun getType(): Type {
                    return Unit::class.java
                }
            })
        }
    }

    /**
     * Successful data is stored with -1L as its expiry argument.
     */
    private fun cache(key: String, data: Any) {
        getTrimmedCache().put(key, ImageEntry(key, -1L, data))
    }

    /**
     * Synchronized so lastTrimTime is read and updated by one thread at a time. The cache is
     * passed to trimToAge at most once every 240,000 ms (four minutes).
     */
    @Synchronized
    private fun getTrimmedCache(): LruCache<String, ImageEntry> {
        val now = System.currentTimeMillis()
        if (now - lastTrimTime > (4*60*1000)) {
            lastTrimTime = now
            memoryCache.trimToAge(now)
        }
        return memoryCache
    }

    /**
     * Returns the entry even when it is expired, after removing it from the cache, so callers must
     * check expired themselves.
     */
    private fun getCachedItem(key: String) : ImageEntry? {
        getTrimmedCache().get(key).let {
            val logData = if (it != null) ">>> got cached data for: $key" else null
            if (it != null && it.isExpired(System.currentTimeMillis())) {
               Log.v("coroutines", "$logData. **EXPIRED**; removing from cache")
                getTrimmedCache().remove(key)
            } else {
               Log.v("coroutines", logData ?: "$key not in cache")
            }
            return it
        }
    }

    /**
     * Inner so it can use the manager's launch, cache and pendingCallbacks; the wrapped callback
     * is used only for getType and for errors that carry no key.
     */
    private inner class CacheableDataResponse<T>(private val callback: ResponseCallback<T>) : ResponseCallback.HttpResponseListener() {

        override fun onError(error: ChatError) {
            Log.d("coroutines", "onError: running on: ${Thread.currentThread()}")
            // Caching the error runs in its own coroutine, so delivery to the callbacks below does
            // not wait for it.
            launch {
                Log.d("coroutines", "cacheError: running on: ${Thread.currentThread()}")
                error.key?.let {key ->
                    getCachedItem(key).let {
                        if (it == null || it.expired) {
                            // Matching is exact and case-sensitive; any other type string is not
                            // cached.
                            val isCacheable = when(error.type) {
                                "server_error" -> true
                                "empty_response_error" -> true
                                "client_error" -> true
                                "Connection_exception" -> true
                                else -> false
                            }
                            if (isCacheable) {
                                // The error expires 120,000 ms from now, so fetches for this key
                                // in the next two minutes get it through the onError path on a
                                // cache hit.
                                getTrimmedCache().put(key, ImageEntry(key, System.currentTimeMillis() + (2*60*1000), error))
                                Log.e("coroutines", ">>> caching error ${error.type} for ${key}")
                            } else {
                                Log.w("coroutines", ">>> NOT caching error ${error.type}, for $key")
                            }
                        } else {
                            Log.d("coroutines", "error on ${key} is already cached and still valid")
                        }
                    }
                }
            }
            val key = error.key
            // With no key there is no pending list to look up, so only the wrapped callback is
            // told.
            if (key == null) {
                launch(Dispatchers.Main) {
                    callback.onError(error)
                }
                return
            }
            // The always-true predicate dispatches to each waiting callback and empties the list
            // in one pass. The next fetch of this key then finds an empty list and connects again.
            synchronized(pendingCallbacks) { pendingCallbacks[key]?.removeAll { callback ->
                Log.v("coroutines", "callback.onError  = $key, $callback")
                launch(Dispatchers.Main) {
                    callback.onError(error)
                }
                true // remove all
            } }
        }

        override fun onResponse(response: HttpResponse<*>) {
            Log.d("coroutines", "onResponse: running on: ${Thread.currentThread()}")
            response.data.let {data ->
                val key = response.request.key
                // Null data is not cached but is still delivered to the waiting callbacks.
                data?.let {
                    cache(key!!, it)
                }
                synchronized(pendingCallbacks) { pendingCallbacks[key]?.removeAll { callback ->
                    Log.v("coroutines", "callback.onResponse  = $key, $callback")
                    launch(Dispatchers.Main) {
                        (callback as ResponseCallback<Any>).onResponse(response as HttpResponse<Any>)
                    }
                    true // remove all
                } }
            }
        }

        /**
         * Hands the first caller's expected type to NRConnection.
         */
        override fun getType(): Type {
            return callback.getType()
        }
    }

    companion object {

        /**
         * Created eagerly when the companion is initialised.
         */
        val instance: DataManager = DataManager()
    }
}
