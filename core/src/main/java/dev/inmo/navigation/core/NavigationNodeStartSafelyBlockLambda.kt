/*
 * Wraps block and value into a no-argument suspend call for NavigationNodeStartSafelyLambda.
 */
package dev.inmo.navigation.core

class NavigationNodeStartSafelyBlockLambda(
    val block: suspend (Any) -> Unit,
    val value: Any
) : suspend () -> Unit {
    override suspend fun invoke() {
        block(value)
    }
}
