/*
 * Models occupation list rows as a closed set of three subtypes, each with a display name;
 * SimpleItem also carries a checked flag that defaults to false. Each subtype defines value
 * equality by hand: a row is equal only to a row of the same subtype with equal fields. Its
 * hashCode is built from those same fields, so equal rows hash alike and behave correctly in sets
 * and maps.
 */
package au.com.belsato.crma.feature.common.aml.presentation.occupation

sealed class OccupationItem {
    class AllOccupationButtonItem(
        val name: String
    ) : OccupationItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AllOccupationButtonItem) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "AllOccupationBtnModel(name=$name)"
        }
    }

    class SimpleItem(
        val name: String,
        val checked: Boolean = false
    ) : OccupationItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SimpleItem) return false
            if (name != other.name) return false
            if (checked != other.checked) return false
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            // Boolean hashes are 1231 for true and 1237 for false, so two rows with the same name
            // and opposite checked states get hashes that differ by 6.
            result = 31 * result + checked.hashCode()
            return result
        }

        override fun toString(): String {
            return "SimpleModel(name=$name, checked=$checked)"
        }
    }

    class HotFoundItem(
        val name: String
    ) : OccupationItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HotFoundItem) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return "HotFoundItem(name=$name)"
        }
    }

}
