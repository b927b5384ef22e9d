/*
 * Shows a property-selection list: a heading, a subtitle and one image for each of three
 * locations. Tapping an image maps its drawable id back to a `PropertyEnvironment.Location`. The
 * location then goes to the onboarding router and is logged as an action named after it. Taps on
 * rows that are not images are ignored. Both the toolbar back button and system back dismiss
 * through the hosting `BaseActivityListener`, but only the toolbar path logs a "back" action.
 */
package au.com.belsato.crma.onboarding.screens

import android.os.Bundle
import android.view.View
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.OnboardingScreen
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.databinding.SignupCommonRecyclerFragmentBinding
import app.navigation6.ProgressDialogView as BaseActivityListener
import au.com.belsato.crma.feature.common.AbsRecyclerAdapter
import au.com.belsato.crma.feature.common.ViewHolderData
import au.com.belsato.crma.rewards.redesign.base.registerBackCallback
import logging.Logger

class PropertyFragment :
    OnboardingFragment<SignupCommonRecyclerFragmentBinding>(SignupCommonRecyclerFragmentBinding::inflate) {

    private var activityListener: BaseActivityListener? = null
    /**
     * The localized texts are read when the fragment object is built, not when its view is
     * created.
     */
    private val list = listOf(
        ViewHolderData.H5HeaderData(ContentKey.OnboardingResortHeading.localizedContent),
        ViewHolderData.NewSubtitle1Data(ContentKey.OnboardingResortSubHeading.localizedContent),
        ViewHolderData.PropertyImageData(R.drawable.signup_property_selection_melbourne),
        ViewHolderData.PropertyImageData(R.drawable.signup_property_selection_perth),
        ViewHolderData.PropertyImageData(R.drawable.signup_property_selection_sydney)
    )

    override val binding: SignupCommonRecyclerFragmentBinding get() = requireBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host context must implement `BaseActivityListener`, or this cast throws.
        activityListener = context as BaseActivityListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen(OnboardingScreen.Property)
        binding.toolbar.Builder()
            .onBackClick {
                activityListener?.onDismiss()
                trackAction("back")
            }
            .build()

        registerBackCallback {
            activityListener?.onDismiss()
        }

        // This screen does not use the shared layout's blur overlay.
        binding.blurLayout.visibility = View.GONE

        binding.recyclerView.adapter =
            PropertyAdapter(list) {
                if (it is ViewHolderData.PropertyImageData) {
                    // Relies on the drawable ids in `list` matching these branches. An image added
                    // to `list` without a branch here is logged and does nothing.
                    val env = when (it.image) {
                        R.drawable.signup_property_selection_melbourne -> PropertyEnvironment.Location.melbourne
                        R.drawable.signup_property_selection_perth -> PropertyEnvironment.Location.perth
                        R.drawable.signup_property_selection_sydney -> PropertyEnvironment.Location.sydney
                        else -> {
                            Logger.Default.log("Unknown selection!")
                            null
                        }
                    }

                    // A null location, from an unknown image, skips both the router call and the
                    // tracking.
                    env?.let {
                        onboardingController.onLocationSelected(env)
                        trackAction(env.getDisplayName())
                    }
                }
            }
    }

    /**
     * Adds nothing to `AbsRecyclerAdapter`; it only passes on the rows and the tap callback.
     */
    class PropertyAdapter(list: List<ViewHolderData>, callback: ((ViewHolderData) -> Unit)?) :
        AbsRecyclerAdapter(list, callback)
}
