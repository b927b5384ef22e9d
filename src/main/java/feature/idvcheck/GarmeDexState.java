/*
 * Gives read access to a list of checks plus a RefreshIdvCheckModel for navigation.
 */
package feature.idvcheck;

import java.util.List;

public interface GarmeDexState {
    List getChecks();

    RefreshIdvCheckModel getNavigation();
}
