/*
 * Concrete PDF screen that asks its view model to download a file and then shows it. The observer
 * hides the progress bar and either renders the file or shows a short error toast.
 */
package au.com.belsato.crma.pdfScreen

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import au.com.belsato.crma.extensions.gone

class PdfFragment : AbsPdfFragment() {

    override val viewModel: PdfViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before startDownload so that a result posted by the download
        // is delivered to this view.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { result ->
            binding.progressBar.gone()
            if (result.isSuccess) {
                // A success carrying a null file does nothing, so the progress bar is hidden over
                // an empty viewer.
                result.getOrNull()?.run { showPdf(this) }
            } else {
                Toast.makeText(activity, "Cannot download PDF file", Toast.LENGTH_SHORT).show()
            }
        }
        // A new download starts each time the view is created, including after the view is
        // recreated.
        viewModel.startDownload()
    }

    companion object {

        /**
         * The bundle becomes the fragment arguments, from which the view model's saved state reads
         * the URL and file name.
         */
        fun newInstance(bundle: Bundle?): PdfFragment {
            val fragment = PdfFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
