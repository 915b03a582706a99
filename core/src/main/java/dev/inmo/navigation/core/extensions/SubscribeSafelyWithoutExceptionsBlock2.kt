package dev.inmo.navigation.core.extensions

/**
 * Runs block once with it; exceptions from block reach the caller.
 */
private suspend fun <Value> subscribeSafelyWithoutExceptionsBlock2(
    block: suspend (Value) -> Unit,
    it: Value,
) { block(it) }
