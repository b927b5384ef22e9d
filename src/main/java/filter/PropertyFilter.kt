/*
 * Narrows a StructuredContainer to entries whose property text contains the given property,
 * ignoring case, and whose segmentation matches the member. Top-level entries are filtered first.
 * The cards and items lists inside each kept entry are then filtered the same way. Those nested
 * lists are replaced in place on the kept entry objects, which are the same objects the input
 * container holds. Only the top-level list in the returned copy is new.
 */
package filter

import app.content.model.Card
import app.content.model.ContentItem
import app.content.model.StructuredContainer
import app.content.model.StructuredContent
import app.member.profile.MemberProfile

class PropertyFilter(private val property: String, private val userRepo: MemberProfile) {

    private fun filterAccounts(list: List<Card>?): List<Card>? {
        if (list == null) return null
        val queue = ArrayList<Card>()
        list.forEach {
            if (it.property.contains(property, ignoreCase = true) &&
                ConditionMatcher.matchesUser(it.segmentation, userRepo)) {
                queue.add(it)
            }
        }
        return queue
    }

    private fun filterCards(list: List<ContentItem>?): List<ContentItem>? {
        if (list == null) return null
        val queue = ArrayList<ContentItem>()
        list.forEach {
            if (it.property.contains(property, ignoreCase = true) &&
                ConditionMatcher.matchesUser(it.segmentation, userRepo)) {
                queue.add(it)
            }
        }
        return queue
    }

    fun filterContainer(container: StructuredContainer): StructuredContainer {
        val queue = ArrayList<StructuredContent>()
        container.structuredContent.forEach {
            if (it.property.contains(property, ignoreCase = true) &&
                ConditionMatcher.matchesUser(it.segmentation, userRepo)) {
                queue.add(it)
            }
        }
        queue.forEach { item ->
            item.content.cards?.let { item.content.cards = filterAccounts(it) }
            item.content.items?.let { item.content.items = filterCards(it) }
        }
        return container.copy(structuredContent = queue)
    }
}
