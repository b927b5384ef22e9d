/*
 * Declares a single callback that receives a StructuredAction to bind.
 */
package feature.rewards;

import au.com.belsato.crma.rewards.redesign.structured.view.StructuredAction;

public interface StructuredRewardsBinder {

  void bind(StructuredAction action);
}
