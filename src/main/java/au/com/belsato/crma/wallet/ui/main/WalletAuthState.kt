/*
 * Lists three authentication states for the wallet screen: `LoadContent`, `BioError` and `RunBio`.
 */
package au.com.belsato.crma.wallet.ui.main

enum class WalletAuthState {
    LoadContent, BioError, RunBio
}
