/*
 * Binds a suspend block to a stored value, so invoking it runs block(value).
 */
package dev.inmo.navigation.core

class NavigationNodeStartBlockLambda(
    val block: suspend (Any) -> Unit,
    val value: Any
) : suspend () -> Unit {
    override suspend fun invoke() {
        block(value)
    }
}
