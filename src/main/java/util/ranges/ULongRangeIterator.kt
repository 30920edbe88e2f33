/*
 * Steps through ULong values from first to last, moving down when step is negative. The steps must
 * land exactly on last, because iteration stops only there.
 */
package util.ranges

/**
 * An iterator over a progression of values of type [ULong].
 */
class ULongRangeIterator(first: ULong, val last: ULong, step: Long) : Iterator<ULong> {
    /**
     * A negative step becomes a large unsigned value, and adding it wraps around as subtraction.
     * For example, a step of -3 added to 9uL gives 6uL.
     */
    private val step = step.toULong()
    private var remaining =
        if (step > 0L) first <= last else first >= last

    private var next = if (remaining) first else last

    override fun hasNext(): Boolean = remaining

    override fun next(): ULong {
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
