// Stand-in for the maker's dev.inmo.micro_utils.common, written from this project's callers alone.
package dev.inmo.micro_utils.common

/**
 * Items that left the old list, with their old indexes, and items that came into the new one, with
 * their new indexes.
 */
data class Diff<T>(
    val removed: List<IndexedValue<T>>,
    val added: List<IndexedValue<T>>
)

/**
 * Compares the receiver with other; strictComparison compares items by identity instead of equality.
 */
fun <T> List<T>.diff(other: List<T>, strictComparison: Boolean): Diff<T> {
    val same: (T, T) -> Boolean = if (strictComparison) { a, b -> a === b } else { a, b -> a == b }
    return Diff(
        withIndex().filter { (_, item) -> other.none { same(it, item) } },
        other.withIndex().filter { (_, item) -> none { same(it, item) } }
    )
}
