/*
 * Names the four states a loaded data set can take.
 */
package au.com.belsato.crma.whatsonnew.saved

enum class DataState {
    success, error, empty, loading
}
