/*
 * List states, each with a distinct Int code from 0 to 4.
 */
package au.com.belsato.crma.feature.common.aml

enum class ListStateType(val type: Int) {
    SUGGESTED(0),
    SELECTED(1),
    SELECTABLE(2),
    NOT_FOUND(3),
    SEARCH(4)
}
