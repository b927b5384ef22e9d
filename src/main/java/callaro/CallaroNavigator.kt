package callaro

import androidx.fragment.app.Fragment
import app.ui.search.CallaroRouter

/**
 * The What's On navigation as the see-all and collection group lists use it; they only open
 * entries.
 */
class CallaroNavigator(fragment: Fragment) : CallaroRouter(fragment)
