/*
 * Inflates the rewards root layout and, once the view exists, routes through the navigation
 * controller. Rewards members go to the deep link from the fragment arguments, and everyone else
 * goes to the fallback for that same link.
 */
package au.com.belsato.crma.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import au.com.belsato.crma.R
import au.com.belsato.crma.app.AppCoordinator
import routing.AppRouter
import tb.RewardsRootFragmentArgs
import rewards.model.RewardsAccessGate

/**
 * Decides, depending on the rewards status, whether to route into the main rewards
 * section or to the fallback.
 */
class RewardsRootFragment : Fragment() {

    /**
     * Lazy so the navigation controller is looked up only when first used in onViewCreated, after
     * the fragment is attached to its navigation host.
     */
    private val router by lazy {
        AppRouter(findNavController())
    }

    private val args: RewardsRootFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_rewards_root, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RewardsAccessGate(
            AppCoordinator.instance.userManager
        ).ifRewardsMember(
            success = {
                router.handleDeepLink(args.deepLinkData)
            },
            failure = {
                router.handleFallback(args.deepLinkData)
            }
        )
    }
}
