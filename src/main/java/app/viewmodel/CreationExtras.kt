package app.viewmodel

/**
 * An extendable container used for passing additional information into [ViewModelProvider.Factory]
 * to create a new ViewModel.
 *
 * Objects of this class contain a set of key-value pairs, each value stored under a [Key].
 *
 * See [MutableExtras] for a mutable implementation of this class.
 */
abstract class CreationExtras {

    /**
     * Per-instance storage; extras() hands out this live map, not a copy.
     */
    private val map = mutableMapOf<Key, Any?>()

    /**
     * Returns the value with a given [key] or `null`
     *
     * @param [key] the key whose associated value is returned
     */
    abstract operator fun get(key: Key): Any?

    /**
     * A default unmodifiable implementation of [CreationExtras].
     * It always returns `null` on all [get] calls.
     */
    object EmptyExtras : CreationExtras() {

        // Ignores the backing map, so it answers null even for keys stored through extras().
        override fun get(key: Key): Any? = null
    }

    /**
     * Key for the element in [CreationExtras]
     */
    interface Key

    /**
     * Retrieve map from Key -> Object held by these extras.
     */
    @PublishedApi
    internal fun extras(): MutableMap<Key, Any?> = map
}
