package app.viewmodel

/**
 * An implementation of a class that allows you to pass additional information into [ViewModelProvider.Factory.create]
 * for creating a [ViewModel].
 *
 * The initialization of [MutableExtras] can be performed either using a constructor or the
 * primary methods of [MutableExtras] such as [set].
 */
class MutableExtras @JvmOverloads constructor(initialExtras: CreationExtras = CreationExtras.EmptyExtras) :
    CreationExtras() {

    /**
     * Copies the initial entries once; later changes to initialExtras do not reach this instance.
     */
    init {
        extras().putAll(initialExtras.extras())
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    override operator fun get(key: Key) = extras()[key]

    /**
     * Associates the [key] with the provided [t] value.
     * @param [key] the key used to store the value.
     * @param [t] the value to be stored by the key.
     */
    operator fun <T> set(key: Key, t: T) {
        // Replaces any earlier value under the same key.
        extras().put(key, t)
    }
}
