package app.links

/**
 * The main tab bar as its screens see it: select a tab by its menu id, show or hide the bar.
 */
interface IndexCallback {
    fun onIndexSelected(id: Int)

    fun setTabBarVisible(isShow: Boolean)
}
