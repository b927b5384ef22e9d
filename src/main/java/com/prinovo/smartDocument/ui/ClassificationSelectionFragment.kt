/*
 * Shows a full-screen, searchable list of strings taken from the fragment arguments, passes the
 * tapped string to a listener, then removes itself. The "data" argument supplies the list and
 * "type" sets the title. Search text filters the full list into the adapter's own list, so click
 * positions refer to what is shown. A selection or a back press removes the fragment through a
 * transaction on the parent fragment manager.
 */
package com.prinovo.smartDocument.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.smartDocument_ui.R

class ClassificationSelectionFragment : Fragment() {

	interface SelectionListener {
		fun onSelected(value: String)
	}

	/**
	 * Stays null until setListener is called, and a click made before then is dropped silently.
	 */
	private var listener: SelectionListener? = null

	fun setListener(listener: SelectionListener) {
		this.listener = listener
	}

	/**
	 * Enabled from construction, so while it is registered it takes every back press away from the
	 * activity's default handling.
	 */
	private val backPressedCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() = closeSelf()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.au10_classification_selection, container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Unregisters the back callback so that later back presses do not try to remove a fragment
		// whose view is gone.
		backPressedCallback.remove()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		view.setBackgroundColor(Au10Theme.backgroundColor)
		// swallow clicks so they do not reach the views underneath
		view.setOnClickListener { }

		// label
		val label = view.findViewById<TextView>(R.id.resultTitle)
		label.setTextColor(Au10Theme.titleColor)

		listView = view.findViewById(R.id.list)

		// search icon
		val icon = view.findViewById<ImageView>(R.id.searchIcon)
		icon.drawable.setTint(Au10Theme.titleColor)

		label.text = arguments?.getString("type")

		// The "data" argument is required: if it is missing, !! throws a NullPointerException. At
		// first the adapter shares this same list instance.
		items = arguments?.getStringArrayList("data")!!
		adapter = StringListAdapter(requireContext())
		adapter.items = items
		listView.adapter = adapter

		adapter.notifyDataSetChanged()

		listView.setOnItemClickListener { parent, v, position, id -> onItemClicked(parent, v, position, id) }

		// search
		val search = view.findViewById<EditText>(R.id.search)
		search.setTextColor(Au10Theme.infoColor)
		search.background.setTint(Au10Theme.titleColor)
		search.hint = getString(R.string.au10_search_hint)
		search.setHintTextColor(Au10Theme.infoColor)

		search.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(p0: Editable?) {}

			override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

			override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {
				// Always filters the full list, so deleting characters widens the results again,
				// and an empty query matches every item. For example, with items [Passport, ID
				// Card], "pa" keeps only Passport.
				val filteredItems = items.filter { it.contains(string.toString(), ignoreCase = true) }
				// A fresh copy keeps the filtered results separate from the full items list.
				adapter.items = ArrayList(filteredItems)
				adapter.notifyDataSetChanged()
			}
		})

		// Registering with the activity as lifecycle owner also removes the callback automatically
		// when the activity is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), backPressedCallback)
	}

	private fun closeSelf() {
		// Uses commit rather than commitNow, so the removal runs asynchronously on the main
		// thread.
		parentFragmentManager.beginTransaction().remove(this).commit()
	}

	private lateinit var items: ArrayList<String>

	private lateinit var adapter: StringListAdapter

	lateinit var listView: ListView


	/**
	 * Backs the ListView with a mutable string list that the fragment swaps out and then refreshes
	 * with notifyDataSetChanged.
	 */
	private class StringListAdapter(var context: Context) : BaseAdapter() {

		var items = ArrayList<String>()

		override fun getCount(): Int {
			return items.size
		}

		override fun getItem(p0: Int): Any {
			return getItemAt(p0)
		}

		/**
		 * The ID is just the position, so it is stable only until the list is refiltered.
		 */
		override fun getItemId(p0: Int): Long {
			return p0.toLong()
		}

		fun getItemAt(i: Int): String {
			return items.get(i)
		}

		override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
			var finalView = convertView

			// Inflates a new row only when no recycled row is offered, and otherwise rebinds the
			// recycled one.
			if (finalView == null) {
				finalView = LayoutInflater.from(context).inflate(R.layout.au10_search_item, parent, false)
			}

			// title
			val itemText = finalView?.findViewById<TextView>(R.id.text)
			itemText?.text = getItemAt(position)
			itemText?.setTextColor(Au10Theme.infoColor)

			return finalView!!
		}


	}

	private fun onItemClicked(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
		// The position indexes the filtered adapter list, not items. For example, after filtering
		// to [ID Card], position 0 yields "ID Card".
		listener?.onSelected(adapter.items.get(position))
		closeSelf()
	}
}
