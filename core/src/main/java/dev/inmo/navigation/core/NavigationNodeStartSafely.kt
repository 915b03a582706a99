/*
 * Runs a block for one indexed item in a supervisor scope, catching any failure and passing it to
 * handlers instead of letting it propagate.
 */
package dev.inmo.navigation.core

import dev.inmo.micro_utils.coroutines.ContextSafelyExceptionHandlerKey
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.coroutineContext

private suspend fun <T> NavigationNode<*, T>.startSafely(onException: suspend (Throwable) -> Unit, block: suspend (IndexedValue<T>) -> Unit, item: IndexedValue<T>) {
    try {
        supervisorScope {
            block(item)
        }
    } catch (e: Throwable) {
        // A handler found in the context gets the error before onException does.
        coroutineContext[ContextSafelyExceptionHandlerKey] ?.handler ?.invoke(e)
        onException(e)
    }
}
