package app.refreshflow;

import base.DralaTixErrorFragmentInjector;

/**
 * The ID refresh flow's fragment injector that the fragment component implements: the submit-error
 * screen.
 */
public interface RefreshFlowFragmentInjector extends DralaTixErrorFragmentInjector {
}
