package app.environment

import com.google.gson.annotations.SerializedName as c_2

class PropertyState(isCollapsed: Boolean = false, title: String = "") {
  @c_2("IsCollapsed")
  var isCollapsed: Boolean = isCollapsed

  @c_2("Title")
  var title = title

  /**
   * Equality uses exactly the two fields hashed below; keep both methods in step.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PropertyState) return false
    if (isCollapsed != other.isCollapsed) return false
    if (title != other.title) return false

    return true
  }

  /**
   * Both fields are mutable, so editing one changes the hash of a stored instance.
   */
  override fun hashCode(): Int {
    var result = isCollapsed.hashCode()
    result = 31 * result + title.hashCode()
    return result
  }

  override fun toString(): String {
    return "PropertyState(isCollapsed=$isCollapsed, title=$title)"
  }
}
