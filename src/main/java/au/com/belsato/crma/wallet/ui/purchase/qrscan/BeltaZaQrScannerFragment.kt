/*
 * Scans barcodes with the device camera and hands a result back to the previous screen. Each
 * onResume checks camera permission: if it is granted, startCamera binds a CameraX controller
 * whose ML Kit analyzer feeds processBarcodes. Barcodes go to BarcodeCenterFilter, whose callback
 * posts into resultLiveData, and the observer on that data sets a fragment result and pops the
 * back stack. Without permission, the system request is launched at most once per instance, and
 * later a dialog is shown instead. onDestroyView undoes the camera setup and reverses the
 * setHostLoading call made in onCreate.
 */
package au.com.belsato.crma.wallet.ui.purchase.qrscan

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.WalletScreen
import au.com.belsato.crma.databinding.FragmentWalletQrScanner2Binding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.showDebugFragmentToast
import au.com.belsato.crma.utility.hasCameraPermission
import au.com.belsato.crma.utility.shouldShowCameraRationale
import au.com.belsato.crma.utility.getFragmentScreenSize
import au.com.belsato.crma.utility.showSimpleDialog
import app.barcode2.BarcodeCenterFilter
import app.links.setHostLoading
import verification2.openAppSettings
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@AndroidEntryPoint
internal class BeltaZaQrScannerFragment : BindingFragment<FragmentWalletQrScanner2Binding>(FragmentWalletQrScanner2Binding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHostLoading(false)
    }

    override fun onDestroyView() {
        // Stops the overlay fade while the view binding is still valid, because the animation's
        // end listener reads binding.
        binding.viewFinderOverlay.clearAnimation()
        cameraExecutor?.shutdown()
        // Releases the ML Kit detector; startCamera creates a new one on each call.
        barcodeScanner?.close()
        setHostLoading(true)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // A new dialog is assigned on every onResume that lacks permission, so dismissing it here
        // stops an old one lingering behind a new one.
        dialogGlobal?.dismiss()
    }

    private var dialogGlobal: AlertDialog? = null
    /**
     * Lives only as long as this fragment instance. For example, on the first resume without
     * permission and no rationale due, the request launches; after a denial, the next resume finds
     * the flag set and shows the dialog.
     */
    private var cameraPermissionRequested = false
    private val analyticsHelper = AnalyticsHelperBase()

    override fun onResume() {
        super.onResume()

        // Rechecked on every resume, so coming back from app settings with permission granted
        // starts the camera.
        if (hasCameraPermission()) {
            startCamera()
        } else {
            analyticsHelper.trackNamedScreen(WalletScreen.QrCodeCapture().withArguments("camera_access"))
            // The system request is launched once, unless a rationale is due. Otherwise a dialog
            // offers settings or leaving the screen instead.
            if (!shouldShowCameraRationale() && !cameraPermissionRequested) {
                cameraPermissionRequested = true
                permissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                showDebugFragmentToast("Camera Permission Denied")
                dialogGlobal =
                    showSimpleDialog(
                        "\u201cLumen\u201d Requests Access to your Camera.",
                        "You must use your device camera to scan the QR code on the table. You can change this in your device settings.",
                        getString(R.string.common_settings),
                        getString(R.string.common_cancel),
                    ) { isPositive, title ->
                        analyticsHelper.trackAction(title)
                        if (isPositive) {
                            // Leaves the app; permission is checked again in onResume when the
                            // user returns.
                            openAppSettings()
                        } else findNavController().popBackStack()
                    }
            }
        }
    }

    /**
     * postValue can be called from any thread and delivers on the main thread, where the observer
     * registered in onViewCreated runs.
     */
    private val resultLiveData: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Lazy, so the screen size is read on first use, after the fragment is attached.
     */
    private val qrCodeFinder: BarcodeCenterFilter by lazy {
        BarcodeCenterFilter(
            getFragmentScreenSize().toPoint(),
            resultLiveData::postValue
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resultLiveData.observe(viewLifecycleOwner) {
            // The request key and bundle key must match what the listening screen reads.
            setFragmentResult("KEY_RESULT_REQUEST_FRAGMENT", bundleOf("qr_key_result" to it))
            findNavController().popBackStack()
        }

        binding.walletQrScanClose.setOnClickListener { onCloseClicked(it) }
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun onCloseClicked(view: View) {
        analyticsHelper.setCurrentScreen(WalletScreen.QrCodeCapture())
        analyticsHelper.trackAction("close")
        findNavController().popBackStack()
    }

    /**
     * Registered during construction, as the Activity Result API requires before the fragment is
     * created. The callback only records the choice; a grant takes effect through the next
     * onResume.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            analyticsHelper.trackAction(if (isGranted) "allow" else "deny")
        }

    // Fades the viewfinder overlay out once, then hides it
    private val animation = AlphaAnimation(1.0f, 0.0f)
        .apply {
            // With the 300 ms start offset, the overlay is fully faded and then hidden about 1.6 s
            // after the animation starts.
            duration = 1300
            startOffset = 300
            interpolator = LinearInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) = Unit
                override fun onAnimationRepeat(animation: Animation) = Unit
                override fun onAnimationEnd(animation: Animation) = binding. viewFinderOverlay.gone()
            })
        }

    private fun startViewFinderAnimation() = binding.viewFinderOverlay.startAnimation(animation)

    private var cameraExecutor: ExecutorService? = null
    private var barcodeScanner: BarcodeScanner? = null

    /**
     * May run on every resume, so it unbinds any controller already on the preview and closes the
     * previous scanner before building new ones.
     */
    private fun startCamera() {
        startViewFinderAnimation()

        val cameraController = LifecycleCameraController(requireContext())
        val previewView: PreviewView = binding.viewFinder
        (previewView.controller as? LifecycleCameraController)?.unbind()
        barcodeScanner?.close()

        val barcodeScanOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
            .build()

        barcodeScanner = BarcodeScanning.getClient(barcodeScanOptions)
        
        // Analysis and result callbacks both use the main executor, so processBarcodes runs on the
        // UI thread. View-referenced coordinates put barcode positions in the PreviewView's space.
        cameraController.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(requireContext()),

            MlKitAnalyzer(
                listOf(barcodeScanner), CameraController.COORDINATE_SYSTEM_VIEW_REFERENCED, ContextCompat.getMainExecutor(
                    requireContext()
                )
            ) { barcodeResults ->
                processBarcodes(barcodeResults)
            }
        )

        cameraController.bindToLifecycle(this)
        previewView.controller = cameraController
    }

    // Hands the first detected barcode, if any, to the finder
    private fun processBarcodes(result: MlKitAnalyzer.Result?) {
        val scanner = barcodeScanner
        // Results are keyed by detector, so they are looked up with the same scanner instance that
        // was passed to MlKitAnalyzer.
        val barcodeResults = if (scanner == null || result == null) null
        else result.getValue(scanner)

        if ((barcodeResults.isNullOrEmpty())) return
        if (barcodeResults.first() == null) return

        // Any other barcodes in the same frame are dropped.
        qrCodeFinder.onBarcodeScanned(barcodeResults[0])
    }
}
