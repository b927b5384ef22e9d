/*
 * Hosts one GalleryMainFragment and keeps a reference to it so that configuration changes can be
 * forwarded. Font scaling is capped when the base context is attached, and closing the activity
 * plays a pair of slide animations. A switch back to portrait asks the fragment to resize its
 * list. The fragment is added under a fixed tag and found again by that tag, so the two strings
 * must stay equal.
 */
package au.com.belsato.crma.feature.gallery

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.belsato.crma.R
import au.com.belsato.crma.utility.FontScaleUtils

class GalleryMainActivity : AppCompatActivity() {
    private var galleryMainFragment: GalleryMainFragment? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleUtils.limitFontScale(newBase))
    }

    override fun finish() {
        super.finish()
        // This call must come after super.finish() so that these animations replace the default
        // exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * This runs only for the changes that the activity handles itself instead of being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            galleryMainFragment?.refreshLayout()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallery_main_activity)

        // On recreation the fragment manager restores the fragment itself, and adding another
        // would stack a duplicate. The restored fragment is looked up by its tag in that case.
        if (savedInstanceState != null) {
            galleryMainFragment = supportFragmentManager.findFragmentByTag("GalleryMainFragment") as? GalleryMainFragment
            return
        }
        supportFragmentManager.beginTransaction().apply {
            // The reference is stored at once, even though commit() runs the transaction later.
            val fragment = GalleryMainFragment().also { this@GalleryMainActivity.galleryMainFragment = it }
            replace(R.id.fragment_container, fragment, "GalleryMainFragment")
        }.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        galleryMainFragment = null
    }
}
