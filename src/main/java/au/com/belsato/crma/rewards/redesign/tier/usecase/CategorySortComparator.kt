/*
 * Orders privilege categories by ascending sequence; compareValues puts a null sequence before any
 * non-null one.
 */
package au.com.belsato.crma.rewards.redesign.tier.usecase

import app.content.model.PrivilegeCategoriesModel

// --- Category comparator
class CategorySortComparator : Comparator<PrivilegeCategoriesModel.PrivilegeCategory> {
    override fun compare(o1: PrivilegeCategoriesModel.PrivilegeCategory, o2: PrivilegeCategoriesModel.PrivilegeCategory): Int =
        compareValues(o1.sequence, o2.sequence)
}
