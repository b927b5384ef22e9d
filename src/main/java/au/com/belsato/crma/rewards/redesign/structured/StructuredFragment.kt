/*
 * Shows a structured rewards page whose content StructuredViewModel loads by guid. onViewCreated
 * sets up the router first, starts the fetch from the navigation arguments, then observes the
 * content and header LiveData. A successful result logs a view-item analytics event and installs a
 * ContentAdapter whose action clicks go through AppRouter. A failure or any other result hides the
 * list and shows an error dialog that navigates back. The header LiveData sets the toolbar's title
 * and back button.
 */
package au.com.belsato.crma.rewards.redesign.structured

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.content.model.StructuredContainer
import app.ui.structured.StructuredFragmentArgs
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.databinding.FragmentStructuredContentBinding
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.structured.adapter.ContentAdapter
import au.com.belsato.crma.rewards.redesign.structured.view.StructuredAction
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import au.com.belsato.crma.utility.Result
import au.com.belsato.crma.utility.showPageErrorDialogWithDefaults
import feature.rewards.StructuredRewardsBinder
import logging.Logger
import routing.AppRouter

class StructuredFragment
    : BaseViewBindingFragment<FragmentStructuredContentBinding>(FragmentStructuredContentBinding::inflate)  {
    // Assigned in initRouter. If a click reaches showContent's listener before that, the access
    // throws UninitializedPropertyAccessException.
    private lateinit var router: AppRouter
   private val viewModel: StructuredViewModel by lazy {
       ViewModelProvider(this)[StructuredViewModel::class.java]
   }

    private fun logItemView(itemName: String, isDeepLink: Boolean) {
        val info = AnalyticsInfo(
            itemName = itemName,
            isDeepLink = isDeepLink,
        )

        // Guests are logged against the guest screen and signed-in users against the structured
        // page. The item details are the same in both branches.
        if (!AppCoordinator.instance().userSession().isLoggedIn()) {
            AppCoordinator.instance()
                .analytics()
                .logEvent(
                    RewardsScreen.GuestUnauthenticated,
                    item = EventName.viewItem,
                    logDetails = info,
                )
        } else {
            AppCoordinator.instance()
                .analytics()
                .logEvent(
                    RewardsScreen.StructuredPage,
                    item = EventName.viewItem,
                    logDetails = info,
                )
        }
    }

    private fun initRouter() {
        activity?.let {
            // Skipped when the fragment has no activity, which leaves router unassigned.
            router = AppRouter(navController = NavHostFragment.findNavController(this))
        }
    }

    private  fun showContent(container: StructuredContainer?) {
        // A null container leaves whatever adapter the list already has in place.
        if(container == null){
            return
        }
        val adapter = ContentAdapter(container)

        adapter.setClickListener(object : StructuredRewardsBinder{

            override fun bind(call: StructuredAction) {
                when(call) {
                    is StructuredAction.CallAction -> {
                       val actionUrl = call.url
                        // Null or empty URLs are ignored. The https check below is case-sensitive,
                        // so a URL that starts with uppercase HTTPS goes to openDeepLink.
                        if(actionUrl.isNullOrEmpty()){
                            return
                        }
                        // https links and in-app links are routed differently
                        if(actionUrl.startsWith("https")){
                            router.openUrl(actionUrl)
                        } else {
                            router.openDeepLink(actionUrl)
                        }
                    }
                    else -> {}
                }
            }
        })

        requireBinding().recyclerView.adapter = adapter
    }

    private fun showError(error: Throwable?) {
        Logger.d(error)
        // The list is hidden before the dialog appears. The dialog's callback calls onBackPressed
        // on the activity, which leaves this page.
        requireBinding().recyclerView.visibility = View.GONE
        activity?.let {
            it.showPageErrorDialogWithDefaults {
                it.onBackPressed()
            }
        }
    }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
     super.onViewCreated(view, savedInstanceState)
     initRouter()
     // Without an arguments bundle, args is null and no fetch starts, but both observers are still
     // registered.
     val args = this.arguments?.let { StructuredFragmentArgs.fromBundle(it) }
     val helper = DeepLinkQueryHelper(args?.queries)
     args?.guid?.let {
         viewModel.fetchData(it)
     }

     viewModel.contentLiveData.observe(viewLifecycleOwner) {
         when(it) {
             is Result.Success -> {
                 // Assumes a Success always holds a non-null container. A null value would throw
                 // at this line.
                 val value = it.getOrNull()!!
                 logItemView(value.name, helper.isLink())
                 showContent(value)
             }
             is Result.Failure -> {
                 showError(it.exceptionOrNull())
             }
             else -> {
                 // Any result that is neither Success nor Failure is shown as an error with no
                 // throwable.
                 showError(null)
             }
         }
     }

     viewModel.headerLiveData.observe(viewLifecycleOwner) {
         // A null header becomes an empty title, and the back click goes to the activity's
         // onBackPressed.
         requireBinding().toolbar.getBuilder()
             .title(it ?: "")
             .onBackClick { requireActivity().onBackPressed() }
             .build()
     }
 }
}
