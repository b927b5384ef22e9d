package app.wallet.chip;

import au.com.belsato.crma.wallet.ui.purchase.chips.BeltaZaChipsFragment;

/**
 * Single injection entry point for BeltaZaChipsFragment. Implementers supply its
 * dependencies.
 */
public interface BeltaZaChipsInjector {

    void inject(BeltaZaChipsFragment beltaZaFragment);

}
