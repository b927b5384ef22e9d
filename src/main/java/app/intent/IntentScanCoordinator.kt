/*
 * Abstract base that holds only a private log tag constant.
 */
package app.intent

abstract class IntentScanCoordinator {

    companion object {
        private const val TAG = "IntentScanCoord"
    }

}
