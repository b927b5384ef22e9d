/*
 * Shows a statement PDF loaded by the view model and lets the user save a copy wherever the system
 * document creator points. onViewCreated sets the analytics screen, observes the view model's
 * state and only then starts the first load. A success reveals the share button and renders the
 * PDF, while a failure opens an error dialog that reloads or closes the activity. Tapping share
 * opens the picker, and the chosen URI receives the cached file on the IO dispatcher, with toasts
 * and loader changes posted back through launchOnMain.
 */
package au.com.belsato.crma.feature.statements.pdf

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelper
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.PasStatementScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show2
import au.com.belsato.crma.extensions.showFragmentToast
import au.com.belsato.crma.pdfScreen.AbsPdfFragment
import au.com.belsato.crma.utility.getFragmentColorStateList
import au.com.belsato.crma.utility.showPasListErrorDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class PdfStatementFragment : AbsPdfFragment()
{
    private val analyticsHelper by lazy {
        AnalyticsHelper()
    }

    override val viewModel: PdfStatementViewModel by viewModels()

    /**
     * Takes the suggested file name as input and yields the created document's URI, or null when
     * the user backs out.
     */
    class CreateDocumentContract : ActivityResultContract<String, Uri?>() {
        override fun createIntent(context: Context, input: String): Intent {
            return Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "application/pdf"
                putExtra(Intent.EXTRA_TITLE, input)
                // EXTRA_INITIAL_URI exists only from API 26, so older devices get the intent
                // without a starting location.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return@apply
                putExtra(DocumentsContract.EXTRA_INITIAL_URI, "download")
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // Any non-OK result, or an OK result with no data, becomes null, which onFileChosen
            // ignores.
            return if (resultCode == Activity.RESULT_OK) intent?.data else null
        }
    }
    /**
     * Registered as a property initialiser so registration happens while the fragment is being
     * created, before the launcher can be used.
     */
    private val createFileRequest = registerForActivityResult(CreateDocumentContract()) { uri ->
        onFileChosen(uri)
    }

    private fun launchCreateFile(fileName: String) {
        // Launch the file picker
        createFileRequest.launch(fileName)
    }

    private fun loadStatement() {
        // The loader stays visible until the stateLiveData observer receives the result and hides
        // it.
        showLoader()
        viewModel.loadPdf(analyticsHelper.iScreenName)
    }
    private fun onFileChosen(uri: Uri?) {
        // A null URI from a cancelled picker does nothing, and the loader is never shown.
        uri?.let {
            val contentResolver = requireContext().applicationContext.contentResolver

            showLoader()
            // Runs the file copy off the main thread, scoped to the view lifecycle so it stops if
            // the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // Mode "wt" truncates the target, so an existing document picked again is
                    // fully replaced rather than partly overwritten.
                    FileInputStream(viewModel.cachePath).use { inputStream ->
                        contentResolver.openOutputStream(it, "wt")?.use { fos ->
                            inputStream.copyTo(fos)
                        }
                    }

                    launchOnMain {
                        showSaveSuccess()
                    }
                } catch (fileNotFoundException: FileNotFoundException) {
                    Timber.e("FileNotFoundException -> $fileNotFoundException")
                    launchOnMain {
                        showSaveError(fileNotFoundException)
                    }
                } catch (IOException: IOException) {
                    Timber.e("IOException -> $IOException")
                    launchOnMain {
                        showSaveError(IOException)
                    }
                } catch (exception: Exception) {
                    Timber.e("Exception -> $exception")
                    launchOnMain {
                        showSaveError(exception)
                    }
                } finally {
                    // Runs after every outcome, so the loader is hidden after the success or error
                    // toast has been queued.
                    launchOnMain {
                        hideLoader()
                    }
                }
            }
        }
    }

    private fun setupShareButton()
    {
        binding.bottomNavigation.show2()

        with(binding.shareButton) {
            imageTintList = getFragmentColorStateList(R.color.maud_primary)
            setDebouncedClickListener {
                analyticsHelper.trackContentName("download")
                // Falls back to "agreement.pdf" when the view model has no title.
                launchCreateFile(viewModel.titleText ?: "agreement.pdf")
            }
        }
    }

    private fun hideLoader() {
        binding.progressBar.gone()
    }

    private fun showLoader() {
        binding.progressBar.show2()
    }

    private fun showSaveError(exception: Exception) {
        showFragmentToast(message = "we encounter an error - ${exception.message}")
    }

    private fun showSaveSuccess() {
        showFragmentToast(message = "File successfully saved")
    }

    private fun showErrorPopup() {
        val analyticsInfo = AnalyticsInfo(interactionType = "pas_error_popup")

        analyticsHelper.trackScreen(analyticsInfo)
        showPasListErrorDialog { reload, itemDescription ->
            if (reload) {
                loadStatement()
            } else {
                activity?.finish()
            }
            analyticsInfo.itemName = itemDescription
            analyticsHelper.trackContent(analyticsInfo)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        analyticsHelper.setScreen(
            PasStatementScreen.PdfOpen(
                viewModel.mainScreen,
                viewModel.header ?: ""
            )
        )

        // Every emitted result hides the loader, whether it succeeded or failed.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { result ->

            hideLoader()

            if (result.isSuccess) {
                setupShareButton()
                showPdf(result.getOrNull())
            } else {
                showErrorPopup()
            }
        }
        // Called after the observer is attached so the first result is delivered to it.
        loadStatement()
    }

    companion object
    {
        // Passes the bundle through unchanged as the fragment's arguments.
        fun newInstance(bundle: Bundle?) =
            PdfStatementFragment().apply {
                arguments = bundle
            }
    }
}
