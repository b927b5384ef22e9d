/*
 * Row models for AmlCommonAdapter: a named row with a checked flag.
 */
package au.com.belsato.crma.feature.common.aml

sealed class ListItem {
    data class SimpleModel(
        val name: String,
        val checked: Boolean = false
    ) : ListItem()
}
