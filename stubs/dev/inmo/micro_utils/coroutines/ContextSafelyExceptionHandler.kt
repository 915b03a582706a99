// Stand-in for the maker's dev.inmo.micro_utils.coroutines, written from this project's callers alone.
package dev.inmo.micro_utils.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element whose handler sees the throwables that safe calls catch.
 */
class ContextSafelyExceptionHandler(
    val handler: suspend (Throwable) -> Unit
) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = ContextSafelyExceptionHandlerKey
}

object ContextSafelyExceptionHandlerKey : CoroutineContext.Key<ContextSafelyExceptionHandler>
