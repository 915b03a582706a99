package dev.inmo.navigation.core

import dev.inmo.micro_utils.coroutines.ContextSafelyExceptionHandlerKey
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.coroutineContext

/**
 * Block is crossinline since it runs inside the supervisorScope lambda.
 */
private suspend inline fun <T : Any?> T.navigationChainStartSafely(
    onException: suspend (Throwable) -> Unit,
    crossinline block: suspend (T) -> Unit,
) {
    try {
        // Waits for children that block launches; a failing child leaves its siblings running.
        supervisorScope {
            block(this@navigationChainStartSafely)
        }
    } catch (e: Throwable) {
        // The context-wide handler sees the error first, then the local one; nothing is rethrown
        coroutineContext[ContextSafelyExceptionHandlerKey]?.handler?.invoke(e)
        onException(e)
    }
}
