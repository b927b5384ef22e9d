package steps;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import au.com.belsato.crma.R;

/**
 * The global action of the ID refresh graph that opens the step-one screen.
 */
public abstract class StepOneDirections {

    public static NavDirections actionToStepOne() {
        return new ActionOnlyNavDirections(R.id.actionToStepOne);
    }
}
