package app.findus

import android.os.Bundle
import androidx.collection.ArrayMap
import com.google.android.gms.common.api.internal.LifecycleCallback
import java.nio.file.FileSystemException
import java.nio.file.Path
import java.util.Arrays
import java.util.Collections

class CallbackFragment {
    var callbacks: Any? = null
    var state: Any? = null
    var count: Int = 0

    constructor( callbacks : String,  state : String) {
        this.callbacks = callbacks
        this.state = state
        this.count = 0
    }

    constructor(  callbacks : String,  state : String,  count : Int) {
        this.callbacks = callbacks
        this.state = state
        this.count = count
    }

    // Kind 4 holds tagged lifecycle callbacks, kind 5 collects exceptions, any other kind keeps float arrays by key
    constructor(kind: Int, ignored: Boolean) {
        when (kind) {
            4 -> {
                callbacks = Collections.synchronizedMap(ArrayMap<String, LifecycleCallback>())
                count = 0
            }
            5 -> callbacks = ArrayList<Exception>()
            else -> {
                // Slot 999 marks an unused entry. Every real key indexes the 101-slot state array,
                // so keys are 0..100 and always sort ahead of the marker.
                callbacks = IntArray(101){999}
                state = arrayOfNulls<FloatArray>(101)
                count = 0
            }
        }
    }

    fun setFloats(i: Int, fs: FloatArray) {
        val aux: Array<FloatArray?> = state as Array<FloatArray?>
        if (aux[i] != null) {
            aux[i] = null
            var j:Int = 0
            var k:Int = 0
            while (j < count) {
                if (i == (callbacks as IntArray)[j]) {
                    (callbacks as IntArray)[j] = 999
                    k++
                }
                if (j != k) (callbacks as IntArray)[j] = (callbacks as IntArray)[k]
                ++k
                ++j
            }
            --count
        }
        // The key is appended at position count and the array is re-sorted. The first count slots
        // then hold the used keys in ascending order, with the 999 markers after them.
        aux[i] = fs
        (callbacks as IntArray)[count++] = i
        Arrays.sort(callbacks as IntArray)
    }

    fun addException(exception: Exception) {
        // The count includes exceptions dropped by the cap below, so it can exceed the list size.
        count = count + 1
        val aux: ArrayList<Exception> = callbacks as ArrayList<Exception>
        // At most 64 exceptions are kept; later ones are only counted.
        if (aux.size < 64) {
            var finalException: Exception = exception
            // When state holds a Path, the exception is wrapped in a FileSystemException naming
            // that path, with the original as its cause.
            if ((state as Path?) != null) {
                finalException =
                    FileSystemException((state as Path).toString()).initCause(exception) as FileSystemException
            }
            aux.add(finalException)
        }
    }

    // addCallback held the optimizer-merged body of a services library's lifecycle fragment (it
    // posts late callbacks through a library-internal handler the jars do not have under that
    // name); no file of the project calls it, so it is dropped here and the library runs its own.

    fun dispatchCreate(bundle: Bundle?) {
        // Marks the fragment as created.
        count = 1
        state = bundle
        for (entry in (callbacks as MutableMap<String, LifecycleCallback>).entries) {
            // Each callback receives only the sub-bundle stored under its own tag, matching the
            // layout dispatchSaveInstanceState writes.
            entry.value.onCreate(
                if (bundle != null) bundle.getBundle(entry.key) else null
            )
        }
    }

    fun dispatchSaveInstanceState(bundle: Bundle?) {
        // A null bundle skips saving entirely.
        if (bundle != null) {
            for (entry in (callbacks as MutableMap<String, LifecycleCallback>).entries) {
                val bundle2: Bundle = Bundle()
                entry.value.onSaveInstanceState(bundle2)
                bundle.putBundle(entry.key, bundle2)
            }
        }
    }

    constructor()
}
