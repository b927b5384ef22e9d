/*
 * Gives the navigation action from the carousel to the grid fragment as NavDirections that carry
 * no arguments.
 */
package app.carousel;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class CarouselNavigation {

    public static NavDirections toGridFragment() {
        return new ActionOnlyNavDirections(R.id.fromCarouselToGridFragment);
    }



}
