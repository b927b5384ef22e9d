package links

/**
 * An activity that can start itself over.
 */
interface RestartCallback {
    fun restartActivity()

    fun onRelaunch()
}
