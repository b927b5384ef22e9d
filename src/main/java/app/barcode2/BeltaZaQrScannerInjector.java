package app.barcode2;

import au.com.belsato.crma.wallet.ui.purchase.qrscan.BeltaZaQrScannerFragment;

public interface BeltaZaQrScannerInjector {
  /**
   * Single inject method for the QR scanner fragment, like GarmeDexErrorInjector.
   */
  void inject(BeltaZaQrScannerFragment beltaZaQrScannerFragment);
}
