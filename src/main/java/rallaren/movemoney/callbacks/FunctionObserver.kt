/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers around one function match as the same observer.
 */
package rallaren.movemoney.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<X>(val function: (X) -> Unit, val kind : Int) : Observer<X>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: X) = function(value)

    /**
     * Matches any Observer that also implements FunctionAdapter with an equal delegate, whatever
     * its kind.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    override fun hashCode(): Int = function.hashCode()

}
