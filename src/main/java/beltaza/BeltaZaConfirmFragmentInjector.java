package beltaza;

import au.com.belsato.crma.wallet.ui.purchase.confirm.BeltaZaConfirmFragment;

/**
 * The cast result of generatedComponent() in the Hilt base's inject(), called at most once per fragment.
 */
public interface BeltaZaConfirmFragmentInjector {
    void inject(BeltaZaConfirmFragment fragment);
}
