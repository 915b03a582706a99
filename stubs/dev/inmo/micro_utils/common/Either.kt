// Stand-in for the maker's dev.inmo.micro_utils.common, written from this project's callers alone.
package dev.inmo.micro_utils.common

/**
 * Holds either a [First] value of type [T1] or a [Second] value of type [T2].
 */
sealed interface Either<T1, T2> {
    data class First<T1, T2>(val value: T1) : Either<T1, T2>
    data class Second<T1, T2>(val value: T2) : Either<T1, T2>
}

/**
 * Runs block on the first value when the receiver holds one; returns the receiver.
 */
inline fun <T1, T2> Either<T1, T2>.onFirst(block: (T1) -> Unit): Either<T1, T2> {
    if (this is Either.First) block(value)
    return this
}

/**
 * Runs block on the second value when the receiver holds one; returns the receiver.
 */
inline fun <T1, T2> Either<T1, T2>.onSecond(block: (T2) -> Unit): Either<T1, T2> {
    if (this is Either.Second) block(value)
    return this
}
