// Stand-in for the maker's dev.inmo.micro_utils.coroutines, written from this project's callers alone.
package dev.inmo.micro_utils.coroutines

/**
 * Runs block; a throwable goes to onException and null is returned instead.
 */
suspend fun <T> safelyWithoutExceptions(
    onException: suspend (Throwable) -> Unit,
    block: suspend () -> T
): T? = try {
    block()
} catch (e: Throwable) {
    onException(e)
    null
}
