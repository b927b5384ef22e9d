/*
 * Join-screen row that carries a StructuredContainer content model as its only value.
 */
package rewards.join

import app.content.model.StructuredContainer

data class StructuredContainerModel(
    val model: StructuredContainer
) : JoinScreenItem()
