/*
 * Steps through UInt values from first to last, moving down when step is negative. The steps must
 * land exactly on last, because iteration stops only there.
 */
package util.ranges

/**
 * An iterator over a progression of values of type `UInt`.
 */
class UIntRangeIterator(first: UInt, val last: UInt, step: Int) : Iterator<UInt> {
    /**
     * A negative step becomes a large unsigned value, and adding it wraps around as subtraction.
     * For example, a step of -2 added to 10u gives 8u.
     */
    private val step = step.toUInt()
    private var remaining =
        if (step > 0) first <= last else first >= last

    private var next = if (remaining) first else last

    override fun hasNext(): Boolean = remaining

    override fun next(): UInt {
        val value = next
        if (value == last) {
            if (!remaining) throw kotlin.NoSuchElementException()
            remaining = false
        } else {
            next += step
        }
        return value
    }
}
