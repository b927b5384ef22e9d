/*
 * Activity that hosts one PDF fragment chosen from its launch extras. When the navigate flag is
 * true it hosts PdfStatementFragment; otherwise it hosts PdfFragment. In both cases the full
 * intent extras are passed on as the fragment's arguments. The start helper sets only the URL, so
 * screens opened that way always get PdfFragment and the default title.
 */
package au.com.belsato.crma.pdfScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import au.com.belsato.crma.BaseActivity
import au.com.belsato.crma.databinding.ActivityPdfViewBinding
import au.com.belsato.crma.feature.statements.pdf.PdfStatementFragment

class PdfViewActivity : BaseActivity<ActivityPdfViewBinding>(ActivityPdfViewBinding::inflate) {
    companion object {
        const val ARG_URL = "arg_pdf_url"
        const val ARG_FILE_NAME = "arg_pdf_file_name"
        const val ARG_PDF_FILE_NAVIGATE = "arg_pdf_file_navigate"
        fun start(
            context: Context,
            link: String
        ) {
            val intent = Intent(context, PdfViewActivity::class.java)
            intent.putExtra(ARG_URL, link)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; on recreation the fragment manager
        // restores the existing one, so no duplicate is stacked.
        if (savedInstanceState == null) {
            // A missing extra reads as false and selects PdfFragment.
            val navigateTo = intent.extras?.getBoolean(ARG_PDF_FILE_NAVIGATE) ?: false
            supportFragmentManager
                    .beginTransaction()
                    .add(
                            binding.pdfViewContainer.id,
                            if (navigateTo) PdfStatementFragment.newInstance(intent.extras) else PdfFragment.newInstance(intent.extras),
                            "pdf_fragment_tag"
                    )
                    .commit()
        }
    }
}
