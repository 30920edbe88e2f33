/*
 * Extension helpers for Either: reading the Right value with a fallback, chaining steps that can
 * fail, and runAndCatch, which turns a thrown exception into a Left.
 */
package com.norledex.tools.core

import java.util.concurrent.CancellationException

/**
 * By default a Left yields null.
 */
fun <T> Either<*, T>.get(default: () -> T? = { null }): T? {
    return fold(ifLeft = { _ -> default() }, ifRight = { it })
}

/** The Right value, else [default]'s; a missing result (null) takes the default too. */
inline fun <T> Either<*, T>?.getOrElse(default: () -> T): T {
    return if (this is Either.Right) value else default()
}

inline fun <T : Any?> runAndCatch(cancellable: Boolean = true, block: () -> T): Either<Throwable, T> {
    return try {
        Either.Right(block())
    } catch (e: CancellationException) {
        if (cancellable) throw e else Either.Left(e)
    } catch (e: Throwable) {
        Either.Left(e)
    }
}

inline fun <E, T, T2> Either<E, T>.flatMap(ifRight: (T) -> Either<E, T2>): Either<E, T2> {
    return when (this) {
        is Either.Left -> this
        is Either.Right -> ifRight(value)
    }
}

/** Same as [flatMap]. */
infix fun <E, T, T2> Either<E, T>.andThen(ifRight: (T) -> (Either<E, T2>)): Either<E, T2> {
    return flatMap(ifRight)
}
