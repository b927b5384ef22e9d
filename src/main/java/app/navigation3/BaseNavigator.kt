package app.navigation3

import android.os.Bundle
import androidx.navigation.NavController
import au.com.belsato.crma.R
import au.com.belsato.crma.entertainmentDetail.dataSource.ContentType
import environment.AppEnvironment
import app.links.SearchNavDirections
import navigation.util.navigateSafely

/**
 * Base Navigator
 */
abstract class BaseNavigator(@get:JvmName("navController") protected val navigationController: NavController) {
    fun navigateUp() {
        navigationController.popBackStack()
    }

    fun getNavigationController (): NavController {
        return navigationController
    }

    /**
     * A known content type builds the URL from the configured base URL, the type's path and the
     * guid, e.g. path "p", guid "g" gives base + "p/g"; an unknown type takes the general path. A
     * null type uses fullUrl, which may itself be null.
     */
    fun openContentDetail(guid: String, contentType: String?, fullUrl: String?, imageSrc: String?) {
        // A null type becomes "", which selects fullUrl below.
        val urlType = contentType?.let { type -> ContentType.findByName(type).path } ?: ""
        val url = if (urlType.isNullOrEmpty()) fullUrl else AppEnvironment.getInstance().getConfig().getBaseUrl() + urlType + "/" + guid

        val actionDetail = SearchNavDirections.goToActionDetails(guid)
        actionDetail.setId(guid)
        actionDetail.setEntertainmentDetailUrl(url)
        actionDetail.setImageUrl(imageSrc)
        navigationController.navigateSafely(actionDetail)
    }

    fun openPdf(pdfUrl: String, pdfFileName: String?) {
        // The file name is added only when present, so the PDF screen sees an absent key rather
        // than a null value.
        navigationController.navigate(R.id.action_pdf_screen, Bundle().apply {
            putSerializable("arg_pdf_url", pdfUrl)
            if (pdfFileName != null) {
                putSerializable("arg_pdf_file_name", pdfFileName)
            }
        })
    }

    fun openWebPage(webUrl: String?) {
        navigationController.navigate(R.id.action_web_screen, Bundle().apply {
            putString("arg_web_page", webUrl)
        })
    }

}
