/*
 * Fragment shown as an error screen, with a title taken from the "title" argument, a try-again
 * button and a list of accepted documents for one issuing country. The country starts as the SIM
 * country, then the locale country, then US; tapping it opens a ClassificationSelectionFragment in
 * the same container that lists every country in IssuerIndex. The host learns of title changes
 * through TitleListener: it gets the picker prompt while choosing, and the error title again once
 * a country is picked or the picker is destroyed. Both listeners must be set before the view is
 * created, since onViewCreated reads them.
 */
package com.prinovo.smartDocument.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prinovo.sdk.commons.IssuerIndex
import com.prinovo.sdk.core.CountryResolver
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.smartDocument_ui.R
import java.util.Locale

class CountryListFragment : Fragment() {
    /**
     * Read once in onViewCreated, where it is bound to the try-again button, so setting it later
     * does not change that button.
     */
    private var tryAgainListener: View.OnClickListener? = null

    interface TitleListener {
        fun onTitleChanged(s: String)
    }

    private var titleListener: TitleListener? = null
    /**
     * Error title from the arguments, kept so it can be restored after the picker changes the host
     * title.
     */
    private lateinit var title: String
    private lateinit var countryAdapter: CountryAdapter
    private lateinit var countryView: TextView


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.au10_acceptable_id, container, false)
    }


    /**
     * Watches the parent fragment manager and sends this screen's title back to the host when a
     * ClassificationSelectionFragment is destroyed; the match is by class name, so any such
     * fragment in that manager triggers it.
     */
    private val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentDestroyed(fm, f)
            if (f.javaClass.name == ClassificationSelectionFragment::class.java.name) {
                titleListener?.onTitleChanged(title)
            }
        }
    }

    /**
     * Pairs with the registration at the end of onViewCreated, so a screen whose view is gone no
     * longer rewrites the host title.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A click listener makes the root clickable, so taps on empty areas stop here rather than
        // reaching views underneath in the shared container.
        view.setOnClickListener { ignoreClick(it) }

        Au10Theme.apply {
            view.setBackgroundColor(backgroundColor)
            view.findViewById<TextView>(R.id.info).setTextColor(infoColor)

            view.findViewById<TextView>(R.id.issueTitle).setTextColor(titleColor)
            view.findViewById<TextView>(R.id.supportedTitle).setTextColor(titleColor)

            val icon = view.findViewById<ImageView>(R.id.acceptableIcon)
            icon.drawable.setTint(primaryColor)

            // A missing argument bundle or title falls back to an empty title.
            title = arguments?.getString("title", "") ?: ""
            titleListener?.onTitleChanged(title)

            countryView = view.findViewById<TextView>(R.id.country)

            countryView.setTextColor(infoColor)
            countryView.background.setTint(titleColor)
            countryView.setOnClickListener { openCountryPicker(it) }

            view.findViewById<Button>(R.id.tryAgain).apply {
                background.setTint(primaryColor)
                this.setTextColor(buttonTextColor)
                setOnClickListener(tryAgainListener)
            }

            val icc = CountryResolver.resolveSimCountry(requireContext()) ?: CountryResolver.resolveLocaleCountry(requireContext()) ?: "US"
            countryAdapter = CountryAdapter(requireContext())
            // IssuerIndex is keyed by display name, so the code is turned into its name in the
            // default locale; for example, "US" becomes "United States" in English.
            val country = Locale("", icc).displayCountry
            showCountry(country)


            view.findViewById<ListView>(R.id.list).apply {
                this.adapter = countryAdapter
            }

            parentFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
        }
    }

    fun setTryAgainListener(listener: View.OnClickListener) {
        tryAgainListener = listener
    }

    fun setTitleListener(listener: TitleListener) {
        titleListener = listener
    }

    /**
     * Lists the document entries that IssuerIndex holds for the given display name; an unknown
     * name or an empty index leaves the list empty. Each entry's text must be non-null.
     */
    private fun showCountry(country: String) {
        countryView.text = country
        val countries = ArrayList<String>()
        IssuerIndex.instance.all()?.get(country)?.second?.forEach { countries.add(it.text!!) }
        countryAdapter.countries = countries
        countryAdapter.notifyDataSetChanged()
    }

    private fun openCountryPicker(it: View) {
        val fragment = ClassificationSelectionFragment()
        val selectionListener: ClassificationSelectionFragment.SelectionListener = object : ClassificationSelectionFragment.SelectionListener {
            override fun onSelected(country: String) {
                titleListener?.onTitleChanged(title)
                showCountry(country)
            }
        }
        fragment.setListener(selectionListener)
        val bundle = Bundle()
        bundle.putString("type", getString(R.string.au10_all_countries_title))
        val countries = ArrayList<String>()
        // Every key in IssuerIndex becomes a picker entry, sorted in natural string order.
        IssuerIndex.instance.all()?.keys?.toList()?.forEach{countries.add(it)}
        countries.sort()

        bundle.putSerializable("data", countries)
        fragment.arguments = bundle
        // The host title switches to the picker prompt; the selection listener or the destroy
        // callback puts the error title back.
        titleListener?.onTitleChanged(getString(R.string.au10_select_issuing_country))
        parentFragmentManager.beginTransaction()
            .add(R.id.customLayoutIncluder, fragment)
            .commit()
    }


    /**
     * List adapter over display strings; the fragment replaces countries and calls
     * notifyDataSetChanged to refresh it.
     */
    private class CountryAdapter(var context: Context) : BaseAdapter() {


        var countries = ArrayList<String>()

        override fun getCount(): Int {
            return countries.size
        }

        override fun getItem(position: Int): Any {
            return getCountry(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView when one is given and applies the theme colors again on every bind.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val v = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.au10_acceptable_item, parent, false)
            v.findViewById<TextView>(R.id.type).apply {
                text = getCountry(position)
                Au10Theme.apply {
                    setTextColor(infoColor)
                    v.findViewById<ImageView>(R.id.ok).drawable.setTint(successColor)
                }
            }
            return v
        }

        fun getCountry(pos: Int): String {
            return countries[pos]
        }


    }

    private fun ignoreClick(it: View?) {
        //Intentionally ignore click on this view.
    }

}
