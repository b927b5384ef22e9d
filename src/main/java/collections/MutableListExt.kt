package collections

/**
 * Replaces every element with [transform] of it, keeping the list instance and its order.
 */
inline fun <T> MutableList<T>.mapInPlace(transform: (T) -> T) {
    val iterator = listIterator()
    while (iterator.hasNext()) {
        iterator.set(transform(iterator.next()))
    }
}
