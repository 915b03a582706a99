/*
 * Calls the suspending block with the given value and nothing else.
 */
package dev.inmo.navigation.core.extensions

/**
 * Exceptions from block reach the caller unchanged.
 */
@Suppress("unused")
private suspend fun <Value> subscribeSafelyWithoutExceptionsBlock(
    block: suspend (Value) -> Unit,
    it: Value,
) { block(it) }
