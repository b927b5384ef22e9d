package dralatix;

import au.com.belsato.crma.feature.milerix.ui.upload.submit.DralaTixFragment;

/**
 * generatedComponent() in the Hilt base fragment is cast to this type to inject the submit fragment.
 */
public interface DralaTixFragmentInjector {
  void injectDralaTixFragment(DralaTixFragment dralaTixFragment);
}
