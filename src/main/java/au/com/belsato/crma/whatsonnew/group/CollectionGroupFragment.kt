/*
 * Shows a group of collection events that arrives as a JSON string in the navigation arguments. On
 * each view creation the string is parsed with Gson into CollectionGroupData, whose query and list
 * are handed to the view model; a missing or unparseable string yields an empty query and an empty
 * list instead. The view model and navigator are created lazily on first access, and a reload
 * request closes the screen by going back instead of fetching again.
 */
package au.com.belsato.crma.whatsonnew.group

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.collections.CollectionGroupFragmentArgs
import app.collections.CollectionGroupViewModel
import app.ui.BaseNavigator
import au.com.belsato.crma.whatsonnew.CallaroGroupResultFragment
import com.google.gson.Gson
import collectiondata.CollectionGroupData
import callaro.CallaroNavigator

class CollectionGroupFragment : CallaroGroupResultFragment() {
    override val viewModel : CollectionGroupViewModel by lazy {
        ViewModelProvider(this).get(CollectionGroupViewModel::class.java)
    }
    override val eventHandler: BaseNavigator by lazy {CallaroNavigator(this)}
    private var data: CollectionGroupData? = null


    fun _getViewModel(): CollectionGroupViewModel {
        return viewModel
    }

    fun _getEventHandler(): BaseNavigator {
        return eventHandler
    }

    private fun parseData(jsonString: String?): CollectionGroupData? {
        return try {
            // Gson returns null for a null string, and malformed JSON throws, which is caught, so
            // both cases end in the empty fallback below.
            Gson().fromJson(jsonString, CollectionGroupData::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    override fun reloadData() {
        activity?.onBackPressed()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments?.let { CollectionGroupFragmentArgs.fromBundle(it) }
        data = parseData(args?.data)

        data?.let {
            viewModel.setQuery(it.query)
            viewModel.setEvents(it.list)
        } ?: run {
            viewModel.setQuery("")
            viewModel.setEvents(emptyList<Any>())
        }
    }
}
