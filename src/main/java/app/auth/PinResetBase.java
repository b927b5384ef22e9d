package app.auth;

import viewmodel2.BaseViewModel;

/**
 * Empty shared base that adds nothing beyond BaseViewModel.
 */
public abstract class PinResetBase extends BaseViewModel {
}
