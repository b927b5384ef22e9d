/*
 * Shows a bottom sheet of menu entries that it fetches from GrandCentral with the integer that
 * newInstance stores in its arguments. onCreate reads the list. onViewCreated builds the router
 * and then either fills a DetailsMenuBottomAdapter or navigates up when no list came back. A
 * tapped entry opens its PDF and closes the sheet.
 */
package au.com.belsato.crma.entertainmentDetail.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.DialogBottomMenuBinding
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import au.com.belsato.crma.utility.GrandCentral
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.GalleryNavigator

class DetailsMenuBottomFragment : BottomSheetDialogFragment() {

    private lateinit var router: GalleryNavigator
    private var items: List<DetailedEntertainmentModel.EntertainmentData.Menu>? = null

    private lateinit var binding: DialogBottomMenuBinding
    companion object {
        private const val ARG_MAIL_GC_TICKET = "arg_mail_gc_ticket"

        /**
         * This is the only shown way to set the argument that onCreate and clearCachedItems read;
         * without it, the !! in those methods throws.
         */
        fun newInstance(ticket: Int): DetailsMenuBottomFragment {
            val fragment = DetailsMenuBottomFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_MAIL_GC_TICKET, ticket) }
            return fragment
        }
    }

    private fun clickedMenuItem(item: DetailedEntertainmentModel.EntertainmentData.Menu) {
        item.menuURL.let {
            router.openPdf(
                pdfUrl = item.menuURL,
                pdfFileName = item.name
            )
            // Closes the sheet once the PDF route has been requested.
            dismiss()
        }
    }

    private fun clearCachedItems() {
        // The !! throws only if arguments is null; a missing key gives getInt's default of 0.
        val ticket = arguments?.getInt(ARG_MAIL_GC_TICKET)!!
        GrandCentral.dropTicket(ticket)
    }

    private fun initRouter() {
        router = GalleryNavigator(NavHostFragment.findNavController(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ticket = arguments?.getInt(ARG_MAIL_GC_TICKET)!!
        // This cast is unchecked. A null result stays null, and onViewCreated then navigates up
        // instead of showing the list.
        items = GrandCentral.receiveTicket(ticket) as List<DetailedEntertainmentModel.EntertainmentData.Menu>?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_menu, container, false)
        binding = DialogBottomMenuBinding.bind(view)
        return view
    }

    override fun onDetach() {
        // Unless the activity is changing configuration, this drops the GrandCentral entry for
        // the ticket. If a later get with that ticket returns null, the navigateUp branch in
        // onViewCreated runs.
        if (activity?.isChangingConfigurations != true) {
            clearCachedItems()
        }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the navigateUp below and before any click, because router is lateinit
        // and is used by both.
        initRouter()
        binding.dialogMenuRecyclerView.layoutManager = LinearLayoutManager(context)
        items?.let { mItems ->
            binding.dialogMenuRecyclerView.adapter = DetailsMenuBottomAdapter().apply {
                onClickItem = this@DetailsMenuBottomFragment::clickedMenuItem
                submitItems(mItems)
            }
        } ?: router.navigateUp()
    }

}
