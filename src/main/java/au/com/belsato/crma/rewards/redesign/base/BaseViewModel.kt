package au.com.belsato.crma.rewards.redesign.base

/**
 * The view models of the redesigned screens build on the plain view-model base, which adds
 * nothing to ViewModel.
 */
typealias BaseViewModel = viewmodel2.BaseViewModel
