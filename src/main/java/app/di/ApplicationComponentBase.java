/*
 * Collects the fragment-level contracts into one abstract type with no members of its own. It
 * lists eighteen feature interfaces, then the Hilt fragment component, the fragment view-model
 * entry point and the generated-component marker. One of them, RefreshIdIntroFragmentInjector, is
 * the type RefreshIdIntroFragmentBase casts its generated component to before injecting. Any
 * fragment base that casts this way depends on its injector interface staying in the list.
 */
package app.di;

import app.idrefresh.RefreshIdScanInjector;
import app.milerix.RefreshSelfieConfirmInjector;
import app.milerix.intro.RefreshStepsInjector;
import app.milerix.nav.RefreshIdConfirmInjector;
import app.hilt.RefreshStepTwoInjector;
import app.garmedex.GarmeDexErrorInjector;
import app.caltaza.CaltaZaFragmentInjector;
import app.refreshflow.RefreshFlowFragmentInjector;
import dralatix.DralaTixFragmentInjector;
import app.selfiescan.SelfieScanComponent;
import app.wallet.WalletMainFragmentInjector;
import app.wallet.chip.BeltaZaChipsInjector;
import app.walletflow.WalletFlowFragmentInjector;
import purchaseresponse.BeltaZaResponseFragmentInjector;
import app.barcode2.BeltaZaQrScannerInjector;
import feature.idvcheck.GarmeDexFragmentInjector;
import feature.milerix.intro.RefreshIdIntroFragmentInjector;
import beltaza.BeltaZaConfirmFragmentInjector;

public abstract class ApplicationComponentBase implements CaltaZaFragmentInjector, RefreshIdConfirmInjector, RefreshIdIntroFragmentInjector, RefreshIdScanInjector, RefreshSelfieConfirmInjector, SelfieScanComponent, RefreshStepsInjector, RefreshStepTwoInjector, GarmeDexFragmentInjector, GarmeDexErrorInjector, DralaTixFragmentInjector, RefreshFlowFragmentInjector, WalletMainFragmentInjector, BeltaZaChipsInjector, BeltaZaConfirmFragmentInjector, BeltaZaQrScannerInjector, BeltaZaResponseFragmentInjector, WalletFlowFragmentInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
