package au.com.belsato.crma.wallet

import android.hardware.biometrics.BiometricPrompt
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.network.authHeaders
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.Tabs
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.login.TokenResult
import au.com.belsato.crma.testing.AppTest
import au.com.belsato.crma.wallet.ui.main.WalletAuthState
import au.com.belsato.crma.wallet.ui.main.WalletMainViewModel
import au.com.belsato.crma.wallet.ui.webapp.WalletWebAppFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import links.walletCookieUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/**
 * The wallet tab (W1-W5) as a member uses it: signed in, remote config turning the wallet and the
 * chip purchase on, the wallet tab picked from the main tabs, biometrics answered through
 * Robolectric's biometric shadows, against the stand-in cashless back end.
 *
 * The app reads its remote config objects once per process (RemoteConfigProviderImpl's lazies), so
 * this class runs in a sandbox of its own (a distinct instrumentation configuration): a fresh app
 * process whose first read sees the wallet turned on, and whose values reach no other test class.
 */
@Config(instrumentedPackages = ["au.com.belsato.crma.wallet.sandbox"], qualifiers = "h1600dp")
class WalletTest : AppTest() {

    private lateinit var controller: ActivityController<RootTabBarActivity>
    private val tabs: RootTabBarActivity get() = controller.get()

    @Before
    fun turnWalletOn() {
        FirebaseRemoteConfig.getInstance().setFetchedValues(
            mapOf("feature_object_cashless_sydney" to """{"EnableWalletFeature":true,"EnableBeltaZaChipsOption":true,"BiometricCheckDelay":2}""")
        )
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    // W1: the wallet opens locked, biometrics unlock it, a failed check offers a retry, and leaving
    // the app for longer than the delay locks it again.
    @Test
    fun biometricsUnlockAndTheTimerLocksAgain() {
        openWalletTab(biometrics = true)
        assertEquals(R.id.wallet_screen_main, nav().currentDestination?.id)
        assertFalse(shows("Deposit"))

        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        waitFor("the biometric error cells") { shows("Biometrics verification required.") }
        assertTrue(shows("Exit Wallet"))
        tap("Try again")
        assertNotNull("a new prompt", ShadowBiometricPrompt.getCurrentPrompt())
        unlock()
        assertTrue(shows("Deposit", "Withdraw", "Deposit Limit", "Transactions", "Purchase Chips"))

        // Away from the app past the 2 s delay: locked again, the cells are gone and a prompt asks.
        controller.pause()
        waitFor("the re-lock") { authState() == WalletAuthState.RunBio }
        controller.resume()
        settle()
        assertFalse(shows("Deposit"))
        assertNotNull("a new prompt", ShadowBiometricPrompt.getCurrentPrompt())
        unlock()
    }

    // W1: a device without biometrics or screen lock gets the device security cells.
    @Test
    fun noScreenLockAsksForDeviceSecurity() {
        openWalletTab(biometrics = false)
        waitFor("the device security cells") { shows("Device security required.") }
        assertTrue(shows("Go to Settings"))
        assertFalse(shows("Deposit"))
    }

    // W2: each wallet card opens its page of the wallet web app with the wallet session cookie.
    @Test
    fun walletPagesOpenWithTheSession() {
        openWalletTab(biometrics = true)
        unlock()
        tap("Deposit")
        assertEquals(R.id.walletWebAppFragment, nav().currentDestination?.id)
        waitFor("the deposit page") { loadedUrl()?.endsWith("wallet/deposit") == true }
        assertTrue(server.calls().any { it.startsWith("POST /cashless/v1/session-retrieval/10000001 -> 200") })
        // The session cookie is Secure: the cookie jar hands it to https pages of the wallet host.
        val cookies = CookieManager.getInstance().getCookie(walletCookieUrl().replaceFirst("http:", "https:"))
        assertTrue(cookies.orEmpty().contains("WalletSessionSydney="))

        val pages = mapOf("Withdraw" to "withdraw", "Transactions" to "transactions", "Deposit Limit" to "limits",
            tabs.getString(R.string.wallet_account_dashboard_button) to "dashboard",
            ContentKey.WalletMainSafePlayButton.value to "playsafe")
        for ((button, page) in pages) {
            tap("Close")
            assertEquals(R.id.wallet_screen_main, nav().currentDestination?.id)
            tap(button)
            waitFor("the $page page") { loadedUrl()?.endsWith("wallet/$page") == true }
        }

        // The PlaySafe page asks for the chips screen; back from it, the page is set up again.
        (page().getJavascriptInterface("JavaScriptInterface") as WalletWebAppFragment.JavaScriptInterface).purchaseChipsScreen()
        settle()
        assertEquals(R.id.walletChipsFragment, nav().currentDestination?.id)
        nav().popBackStack()
        settle()
        assertNotNull("the page's interface in the new web view", page().getJavascriptInterface("JavaScriptInterface"))
        // The page hides the tab bar (1 px) again, as it did on the first visit.
        assertEquals(1, tabs.binding.bottomNavigationView.layoutParams.height)
    }

    // W3-W5: amount rules, the table QR code, the confirmation and the buy-in on the stand-in.
    @Test
    fun buyChipsAtAnOpenTable() {
        val before = server.cashlessBalance("10000001")
        openChips()
        waitFor("the balance") { text(R.id.availableFundsValue) == String.format(Locale.UK, "$%.2f", before) }

        enterAmount("12")
        assertEquals("Amount must be in increments of $5", warning())
        enterAmount(String.format(Locale.UK, "%.0f", before + 5))
        assertEquals("Insufficient balance", warning())
        click(R.id.requestAmountClearButton)
        click(R.id.purchaseChips25)
        click(R.id.purchaseChips50)
        assertNull(warning())
        assertFalse("no table scanned yet", view<View>(R.id.submitButton).isEnabled)

        scan("not a table code")
        waitFor("the invalid QR dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        scan(qr(tableId = 101, pit = 3, tableNo = "BJ-12"))
        assertEquals("BJ-12", text(R.id.tableNumberValue))
        assertTrue(view<View>(R.id.submitButton).isEnabled)

        // W4
        click(R.id.submitButton)
        assertEquals(R.id.walletConfirmFragment, nav().currentDestination?.id)
        waitFor("the confirm cells") { shows("BJ-12", "$75.00") }
        tap("Confirm")
        waitFor("the outcome") { nav().currentDestination?.id == R.id.walletResponseFragment }
        assertTrue(server.calls().any { it.startsWith("POST /cashless/v1/buyin/10000001 -> 200") })
        assertEquals(before - 75, server.cashlessBalance("10000001"), 0.001)

        // W5
        waitFor("the processing cells") { texts(tabs).any { it.contains("on their way to table BJ-12") } }
        assertTrue(shows("$75.00"))
        tap("Make another request")
        assertEquals(R.id.walletChipsFragment, nav().currentDestination?.id)
    }

    // W5: the back end's refusals: table closed (1156) and a balance spent meanwhile (1158).
    @Test
    fun refusedBuyInsShowTheirOutcome() {
        openChips()
        waitFor("the balance") { text(R.id.availableFundsValue) != "$0.00" }
        click(R.id.purchaseChips25)
        scan(qr(tableId = 102, pit = 4, tableNo = "RL-07"))
        confirm()
        waitFor("the table closed cells") { shows("Table closed") }
        assertTrue(server.calls().any { it.startsWith("POST /cashless/v1/buyin/10000001 -> 400") })
        tap("Scan another table")
        assertEquals(R.id.walletChipsFragment, nav().currentDestination?.id)

        // $125 at an open table, while the balance is spent elsewhere (another device) down to $100.
        waitFor("the balance") { text(R.id.availableFundsValue) != "$0.00" }
        click(R.id.purchaseChips100)
        scan(qr(tableId = 101, pit = 3, tableNo = "BJ-12"))
        click(R.id.submitButton)
        waitFor("the confirm cells") { shows("Confirm", "$125.00") }
        spendElsewhere("10000001", server.cashlessBalance("10000001") - 100)
        tap("Confirm")
        waitFor("the insufficient balance cells") { shows(tabs.getString(R.string.wallet_purchase_insufficient_funds_error_message)) }
        assertEquals(100.0, server.cashlessBalance("10000001"), 0.001)
        assertTrue(shows("Purchase unsuccessful", "Make another request"))
        tap("Close")
        assertEquals(R.id.wallet_screen_main, nav().currentDestination?.id)
    }

    // W5: a member with a program play open at the table's property (1157).
    @Test
    fun programPlayRefusesTheBuyIn() {
        openChips("10000002", "2468")
        waitFor("the balance") { text(R.id.availableFundsValue) == "$100.00" }
        click(R.id.purchaseChips25)
        scan(qr(tableId = 101, pit = 3, tableNo = "BJ-12", upn = "10000002"))
        confirm()
        waitFor("the program play cells") {
            shows("Your purchase could not be completed. Please see a staff member.")
        }
        assertEquals(100.0, server.cashlessBalance("10000002"), 0.001)
        tap("Close")
        assertEquals(R.id.wallet_screen_main, nav().currentDestination?.id)
    }

    // ---- set-up shared by the tests

    /** Signs [upn] in, opens the main tabs and picks the wallet tab. */
    private fun openWalletTab(upn: String = "10000001", pin: String = "1357", biometrics: Boolean) {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
            .setCanAuthenticate(biometrics)
        launch()
        signIn(upn, pin)
        controller = Robolectric.buildActivity(RootTabBarActivity::class.java, launch()).setup()
        settle()
        tabs.binding.bottomNavigationView.selectedItemId = Tabs.WALLET.id
        settle()
    }

    /** The member passes the biometric prompt: the wallet cards show. */
    private fun unlock() {
        waitFor("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor("the wallet cards") { shows("Deposit") }
    }

    private fun openChips(upn: String = "10000001", pin: String = "1357") {
        openWalletTab(upn, pin, biometrics = true)
        unlock()
        tap("Purchase Chips")
        assertEquals(R.id.walletChipsFragment, nav().currentDestination?.id)
    }

    private fun qr(tableId: Int, pit: Int, tableNo: String, upn: String = "10000001") =
        "siteId=1&pitNumber=$pit&tableId=$tableId&tableNo=$tableNo&upn=$upn"

    /** Opens the scanner and hands back what its camera would decode, as the scanner does. */
    private fun scan(code: String) {
        click(R.id.tableNumberScanButton)
        assertEquals(R.id.walletQrScannerFragment, nav().currentDestination?.id)
        shown().parentFragmentManager.setFragmentResult("KEY_RESULT_REQUEST_FRAGMENT", bundleOf("qr_key_result" to code))
        nav().popBackStack()
        settle()
    }

    private fun confirm() {
        waitFor("submit") { view<View>(R.id.submitButton).isEnabled }
        click(R.id.submitButton)
        waitFor("the confirm cells") { shows("Confirm") }
        tap("Confirm")
        waitFor("the outcome") { nav().currentDestination?.id == R.id.walletResponseFragment }
    }

    /** Spends [amount] of the member's balance outside the app: a buy-in with the member's own token. */
    private fun spendElsewhere(upn: String, amount: Double) {
        var token: String? = null
        AppCoordinator.shared.loginManager.refreshAndNotify { token = (it as TokenResult.TokenResultSuccess).accessToken }
        waitFor("a token") { token != null }
        val body = """{"SiteId":1,"LocationId":101,"PitNumber":3,"Amount":$amount}"""
        val request = Request.Builder().url(server.baseUrl() + "/cashless/v1/buyin/" + upn)
            .apply { authHeaders(token!!).forEach { (k, v) -> header(k, v) } }
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }

    private fun enterAmount(amount: String) {
        view<EditText>(R.id.requestAmountValue).apply {
            setText(amount)
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        settle()
    }

    /** The amount warning shown under the amount, if any. */
    private fun warning(): String? =
        if (view<View>(R.id.amountErrorLayout).isShown) text(R.id.requestWarningText) else null

    private fun nav(): NavController =
        (tabs.supportFragmentManager.findFragmentById(R.id.mainActivityNavigationFragment) as NavHostFragment).navController

    private fun shown(): Fragment =
        tabs.supportFragmentManager.findFragmentById(R.id.mainActivityNavigationFragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    private fun authState(): WalletAuthState? =
        ViewModelProvider(tabs)[WalletMainViewModel::class.java].authStateLiveData().value?.peekContent() as? WalletAuthState

    private fun page() = shadowOf(view<WebView>(R.id.fragmentWebView))

    private fun loadedUrl(): String? = page().lastLoadedUrl

    /** All of [labels] are on screen. */
    private fun shows(vararg labels: String): Boolean = texts(tabs).map { it.trim() }.containsAll(labels.toList())

    private fun <T : View> view(id: Int): T = tabs.findViewById(id)

    private fun text(id: Int): String = view<TextView>(id).text.toString()

    private fun click(id: Int) {
        assertTrue(view<View>(id).performClick())
        settle()
    }

    /** Taps the shown view whose text is [label]. */
    private fun tap(label: String) {
        val target = find(tabs.window.decorView) { it is TextView && it.isShown && it.text.toString().trim() == label }
        assertNotNull("no '$label' on screen: ${texts(tabs)}", target)
        assertTrue(target!!.performClick())
        settle()
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
