package au.com.belsato.crma

import au.com.belsato.crma.onboarding.NewOnBoardingActivity
import au.com.belsato.crma.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Starts the app the way a user does: the launcher activity with the app's Application, against the
 * stand-in back end. A new install lands on onboarding; a signed-in member lands on the main tabs.
 * Each test prints what the first screen shows (the README's start command runs this class).
 */
class AppStartTest : AppTest() {

    @Test
    fun newInstallShowsOnboarding() {
        val next = launch()
        assertEquals(NewOnBoardingActivity::class.java.name, next.component?.className)
        val onboarding = open(NewOnBoardingActivity::class.java, next)
        println("New install: ${onboarding.javaClass.simpleName} shows ${texts(onboarding)}")
    }

    @Test
    fun signedInMemberSeesTheMainTabs() {
        launch()
        signIn("10000001", "1357")
        val next = launch()
        assertEquals(RootTabBarActivity::class.java.name, next.component?.className)
        val tabs = open(RootTabBarActivity::class.java, next)
        val menu = tabs.binding.bottomNavigationView.menu
        val titles = (0 until menu.size()).map { menu.getItem(it).title.toString() }
        println("Main tabs: $titles, selected: ${menu.findItem(tabs.binding.bottomNavigationView.selectedItemId)?.title}")
        println("Signed-in member: ${tabs.javaClass.simpleName} shows ${texts(tabs)}")
    }
}
