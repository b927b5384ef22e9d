/*
 * Declares the entry point that HiltBeltaZaResponseFragment calls, through generatedComponent(),
 * to inject the response fragment.
 */
package purchaseresponse;

import au.com.belsato.crma.wallet.ui.purchase.response.BeltaZaResponseFragment;

public interface BeltaZaResponseFragmentInjector {
  void injectBeltaZaResponseFragment(
      BeltaZaResponseFragment beltaZaResponseFragment);
}
