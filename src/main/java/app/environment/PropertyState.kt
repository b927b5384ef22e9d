/*
 * Mutable Gson model of one collapsed flag and one title, with value equality and hashing written
 * by hand over both fields.
 */
package app.environment

import com.google.gson.annotations.SerializedName

class PropertyState(isCollapsed: Boolean = false, title: String = "") {
  @SerializedName("IsCollapsed")
  var isCollapsed: Boolean = isCollapsed

  @SerializedName("Title")
  var title = title

  /**
   * Equality and the hash both read the mutable vars, so reassigning a field changes the hash of
   * an instance already held in a hash-based collection.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PropertyState) return false
    if (isCollapsed != other.isCollapsed) return false
    if (title != other.title) return false

    return true
  }

  override fun hashCode(): Int {
    var result = isCollapsed.hashCode()
    // Combines the fields in the usual 31-multiplier way; e.g. isCollapsed true (hash 1231) and
    // title "" give 1231 * 31 + 0 = 38161.
    result = 31 * result + title.hashCode()
    return result
  }

  override fun toString(): String {
    return "PropertyState(isCollapsed=$isCollapsed, title=$title)"
  }
}
