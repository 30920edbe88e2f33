/*
 * Holds either an error (Left) or a value (Right). Each combinator transforms one side and passes
 * the other side on unchanged, so a chain of steps stops at the first Left.
 */
package com.norledex.tools.core

sealed class Either<out E, out T> {

    companion object {

        fun <E, T> left(error: E): Either<E, T> = Left(error)

        fun <E, T> right(value: T): Either<E, T> = Right(value)
    }

    /**
     * Because the other side is Nothing and both type parameters are out, a Left<E> fits any
     * Either<E, T>, and a Right<T> fits any Either<E, T>.
     */
    data class Left<E>(val error: E) : Either<E, Nothing>()
    data class Right<T>(val value: T) : Either<Nothing, T>()

    /**
     * Collapses both cases into one result type, for example fold({ 0 }, { it.size }) gives 0 for
     * any Left.
     */
    fun <T2> fold(ifLeft: (E) -> T2, ifRight: (T) -> T2): T2 {
        return when (this) {
            is Right -> ifRight(value)
            is Left -> ifLeft(error)
        }
    }

    fun <E2, T2> bimap(ifLeft: (E) -> E2, ifRight: (T) -> T2): Either<E2, T2> {
        return when (this) {
            is Right -> Right(ifRight(value))
            is Left -> Left(ifLeft(error))
        }
    }

    /**
     * A Left is returned as the same instance, since its value type is Nothing and it already fits
     * Either<E, T2>.
     */
    fun <T2> map(ifRight: (T) -> T2): Either<E, T2> {
        return when (this) {
            is Right -> Right(ifRight(value))
            is Left -> this
        }
    }

    fun <E2> mapLeft(ifLeft: (E) -> E2): Either<E2, T> {
        return when (this) {
            is Right -> this
            is Left -> Left(ifLeft(error))
        }
    }

    /** Runs [action] on the Right value only, and hands the same result on. */
    inline fun onRight(action: (T) -> Unit): Either<E, T> {
        if (this is Right) action(value)
        return this
    }

    /** Runs [action] on the Left error only, and hands the same result on. */
    inline fun onLeft(action: (E) -> Unit): Either<E, T> {
        if (this is Left) action(error)
        return this
    }
}
