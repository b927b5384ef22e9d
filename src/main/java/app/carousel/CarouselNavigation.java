package app.carousel;

import au.com.belsato.crma.R;

import j4.NavActionImpl;
import j4.NavDirections;

public abstract class CarouselNavigation {

    public static NavDirections toGridFragment() {
        return new NavActionImpl(R.id.fromCarouselToGridFragment);
    }



}
