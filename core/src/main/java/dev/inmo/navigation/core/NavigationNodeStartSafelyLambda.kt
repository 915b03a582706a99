/*
 * Adapts a suspend block to a one-argument function. Each invoke binds its argument through
 * NavigationNodeStartSafelyBlockLambda and runs the result under safelyWithoutExceptions with
 * onException.
 */
package dev.inmo.navigation.core

import dev.inmo.micro_utils.coroutines.safelyWithoutExceptions

class NavigationNodeStartSafelyLambda(
    val onException: suspend (Throwable) -> Unit,
    val block: suspend (Any) -> Unit
) : suspend (Any) -> Unit {
    override suspend fun invoke(value: Any) {
        safelyWithoutExceptions(
            onException,
            NavigationNodeStartSafelyBlockLambda(
                block,
                value
            )
        )
    }
}
