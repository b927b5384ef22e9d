package app.auth;

import au.com.belsato.crma.rewards.redesign.base.BaseViewModel;

/**
 * Empty shared base that adds nothing beyond BaseViewModel.
 */
public abstract class PinResetBase extends BaseViewModel {
}
