/*
 * Runs a manual document classification screen: the user picks an issuing country from the
 * supported documents, then a document type for that country, then taps Continue. Continue writes
 * a record under "selectedClassification" into ConfigManager.config and notifies the registered
 * callback. Each list is a ClassificationSelectionFragment added into R.id.container over this
 * screen. A lifecycle callback, registered in onViewCreated and unregistered in onDestroyView,
 * restores the title when a list is destroyed. Controls unlock in order: the type field after a
 * country is chosen, Continue after a type is chosen. Choosing another country clears the type and
 * locks Continue again.
 */
package com.prinovo.smartDocument.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prinovo.sdk.commons.SupportedDocuments
import com.prinovo.sdk.core.ConfigManager
import com.prinovo.sdk.country.CountryLookup
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.sdk.ui.UiPresenterFactory
import com.prinovo.smartDocument_ui.R

class ClassificationFragment : Fragment() {

  private lateinit var countryView: TextView
  private lateinit var idTypeView: TextView
  private lateinit var continueButton: Button
  private lateinit var titleView: TextView
  private lateinit var backButton: ImageView
  /**
   * When this is null, Continue still stores the result but notifies no one.
   */
  private var classifiedCallback: OnClassifiedCallback? = null
  /**
   * Set in onViewCreated from the autoClassification flag and reused whenever a selection list
   * closes.
   */
  private lateinit var titleText: String

  // Restores the title and hides the back button once a selection list is closed
  private val fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
      super.onFragmentDestroyed(fm, f)
      // The match is on the exact class, so only selection lists reset the title and back button.
      if (f.javaClass == ClassificationSelectionFragment::class.java) {
        titleView.text = titleText
        backButton.visibility = View.INVISIBLE
      }
    }
  }

  interface OnClassifiedCallback {
    fun onClassified()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.au10_manual_classification, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Without this, the callback would keep writing into this fragment's destroyed views when
    // later selection lists close.
    parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    Au10Theme.setDark(UiPresenterFactory.isDarkMode(requireContext()))
    view.setBackgroundColor(Au10Theme.backgroundColor)
    val logo = view.findViewById<ImageView>(R.id.logo)
    UiPresenterFactory.setLogo(logo)
    val bottomLogo = view.findViewById<ImageView>(R.id.bottomLogo)
    bottomLogo.setBackgroundColor(Au10Theme.backgroundColor)
    if (!Au10Theme.getShowPoweredBy()) bottomLogo.visibility = View.INVISIBLE
    countryView = view.findViewById(R.id.country)
    backButton = view.findViewById(R.id.back)
    countryView.setTextColor(Au10Theme.infoColor)
    countryView.background.setTint(Au10Theme.titleColor)
    view.findViewById<TextView>(R.id.country_title).setTextColor(Au10Theme.titleColor)
    view.findViewById<TextView>(R.id.type_title).setTextColor(Au10Theme.titleColor)
    continueButton = view.findViewById(R.id.continue_button)
    idTypeView = view.findViewById(R.id.id_type)
    idTypeView.setTextColor(Au10Theme.infoColor)
    idTypeView.background.setTint(Au10Theme.titleColor)

    view.findViewById<View>(R.id.closeLayout).visibility = View.GONE

    titleView = view.findViewById(R.id.title)
    titleView.setTextColor(Au10Theme.titleColor)
    // autoClassification defaults to false, which picks the manual title and details text.
    if (ConfigManager.config.optBoolean("autoClassification", false)) {
      titleText = getString(R.string.au10_auto_classification_title)
      view.findViewById<TextView>(R.id.fail_info).apply {
        setTextColor(Au10Theme.infoColor)
        setText(getString(R.string.au10_auto_classification_error))
      }
    } else {
      titleText = getString(R.string.au10_classification_title)
      view.findViewById<TextView>(R.id.fail_info).apply {
        setTextColor(Au10Theme.infoColor)
        setText(getString(R.string.au10_classification_details))
      }
    }
    titleView.text = titleText
    view.findViewById<View>(R.id.titleLayout).setBackgroundColor(Color.TRANSPARENT)
    continueButton.background.setTint(Au10Theme.primaryColor)
    continueButton.setTextColor(Au10Theme.buttonTextColor)
    continueButton.setOnClickListener {
      // Disabling the button first stops repeated taps from storing the result and firing the
      // callback more than once.
      disableView(continueButton)
      ConfigManager.config
        .put("selectedClassification", buildClassificationResult())
      classifiedCallback?.onClassified()
    }
    // If byCountry returns null, the country list stays empty and the picker opens with no
    // entries.
    val countryMap = SupportedDocuments.instance.byCountry()
    val countriesMapKeys = countryMap?.keys?.toList()
    val countries = ArrayList<String>().apply {
      countriesMapKeys?.forEach {
        add(it)
      }
    }
    // Natural String order, which compares character codes and is therefore case-sensitive.
    countries.sort()
    countryView.setOnClickListener {
      showCountryPicker(this, countries, it)
    }
    idTypeView.setOnClickListener {
      showDocumentTypePicker(this, it)
    }
    disableView(idTypeView)
    disableView(continueButton)
    // Passing false watches only fragments directly in the parent manager, where the selection
    // lists are added.
    parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, false)
  }

  private fun showCountryPicker(fragment: ClassificationFragment, l: ArrayList<String>, anchor: View) {
    val onCountrySelectionFragment = ClassificationSelectionFragment()
    val bundle = Bundle()
    val title = getString(R.string.au10_all_countries_title)
    bundle.putString("type", title);
    bundle.putStringArrayList("data", l)
    onCountrySelectionFragment.arguments = bundle
    onCountrySelectionFragment.setListener(CountryPickListener(fragment))
    // This title stays until the list is destroyed, when fragmentCallback puts titleText back.
    titleView.text = getString(R.string.au10_select_issuing_country)
    backButton.apply {
      visibility = View.VISIBLE
      setOnClickListener {
        closeCountrySelection(fragment, onCountrySelectionFragment, it)
      }
    }
    // The list is added over the current content, not replacing it, and no back-stack entry is
    // recorded.
    parentFragmentManager.beginTransaction()
      .add(R.id.container, onCountrySelectionFragment)
      .commit()
  }
  /**
   * A nested, not inner, class, so the fragment is passed in to reach its views and helpers.
   */
  class CountryPickListener(private val fragment: ClassificationFragment): ClassificationSelectionFragment.SelectionListener {
    override fun onSelected(result: String) {
      fragment.countryView.text = result
      fragment.enableView(fragment.idTypeView)
      // Clearing the type and locking Continue stops a type chosen for the previous country from
      // being submitted.
      fragment.idTypeView.text = ""
      fragment.disableView(fragment.continueButton)
    }
  }
  private fun closeCountrySelection(fragment: ClassificationFragment, onCountrySelectionFragment: ClassificationSelectionFragment, anchor: View) {
    // Removing the list destroys it, which fires fragmentCallback to restore the title and hide
    // the back button.
    parentFragmentManager.beginTransaction()
      .remove(onCountrySelectionFragment)
      .commit()
  }
  private fun showDocumentTypePicker(fragment: ClassificationFragment, anchor: View) {
    val onDocumentSelectionFragment = ClassificationSelectionFragment()
    val bundle = Bundle()
    bundle.putSerializable("type", getString(R.string.au10_document_types_title));
    // The lookup uses the country text exactly as displayed. With no match, nothing opens. A
    // record whose text is null throws.
    SupportedDocuments.instance.byCountry()?.get(countryView.text.toString())?.let {
      val data = ArrayList<String>().apply {
        it.second.forEach {
          add(it.text!!)
        }
      }
      bundle.putStringArrayList("data", data)
      onDocumentSelectionFragment.arguments = bundle
      onDocumentSelectionFragment.setListener(DocumentPickListener(fragment))
      titleView.text = getString(R.string.au10_select_document_type)
      backButton.apply {
        setOnClickListener {
          closeDocumentSelection(fragment, onDocumentSelectionFragment, it)
        }
        visibility = View.VISIBLE
      }
      parentFragmentManager.beginTransaction()
        .add(R.id.container, onDocumentSelectionFragment)
        .commit()
    }
  }
  private fun closeDocumentSelection(fragment: ClassificationFragment, onDocumentSelectionFragment: ClassificationSelectionFragment, anchor: View) {
    parentFragmentManager.beginTransaction()
      .remove(onDocumentSelectionFragment)
      .commit()
  }
  class DocumentPickListener(private val fragment: ClassificationFragment): ClassificationSelectionFragment.SelectionListener {
    override fun onSelected(result: String) {
      fragment.idTypeView.text = result
      fragment.enableView(fragment.continueButton)
    }
  }
  fun setOnClassified(cb: OnClassifiedCallback?) {
    classifiedCallback = cb
  }
  /**
   * Finds the entry for the chosen country, passes first.second to CountryLookup.lookupDetails,
   * and sets fourth to the chosen type text. A missing entry or null code throws here. This is
   * reachable only after both pickers have set text.
   */
  private fun buildClassificationResult() =
    SupportedDocuments.instance.byCountry()?.get(countryView.text.toString())!!.let { isoRec ->
      CountryLookup.lookupDetails(isoRec.first.second!!).apply {
        fourth = idTypeView.text.toString()
      }
    }
  private fun disableView(view: View) {
    view.isEnabled = false
    // 102 is 0.4 × 255, so the background drawable is at 40 percent. The view alpha multiplies it,
    // leaving the background at about 16 percent in effect.
    view.alpha = 0.4f
    view.background?.apply {
      setAlpha(102)
    }
  }

  private fun enableView(view: View) {
    view.isEnabled = true
    // 255 is the drawable's full opacity, which undoes the 102 set by disableView.
    view.alpha = 1.0f
    view.background?.apply {
      setAlpha(255)
    }
  }
}
