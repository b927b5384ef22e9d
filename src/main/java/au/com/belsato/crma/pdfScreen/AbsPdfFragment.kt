/*
 * Base screen that shows a downloaded PDF file under a toolbar. Subclasses supply the view model
 * that gives the toolbar title and call showPdf once a file is ready. The back button finishes the
 * whole host activity, not just this fragment.
 */
package au.com.belsato.crma.pdfScreen

import android.os.Bundle
import android.view.View
import au.com.belsato.crma.databinding.FragmentPdfBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import app.rewards.base.RewardsBaseFragment
import java.io.File

abstract class AbsPdfFragment : BaseViewBindingFragment<FragmentPdfBinding>(FragmentPdfBinding::inflate) {

    abstract val viewModel: RewardsBaseFragment

    /**
     * Opens the file at its first page, with swiping on and a gap of 10 between pages; the file
     * may be null.
     */
    protected fun showPdf(file: File?) {
        binding.pdfView
            .fromFile(file)
            .defaultPage(0)
            .enableSwipe(true)
            .spacing(10)
            .load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.builder
            .title(viewModel.titleText)
            .onBackClick { activity?.finish() }
            .build()
    }
}
