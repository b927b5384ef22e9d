package navigation

import androidx.fragment.app.Fragment
import app.ui.search.CallaroRouter

/**
 * The What's On navigation as the saved items list uses it: a tile opens the entry's detail.
 */
class SeeAllSavedRouter(fragment: Fragment) : CallaroRouter(fragment)
