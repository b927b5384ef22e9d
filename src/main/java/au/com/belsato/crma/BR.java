package au.com.belsato.crma;

/**
 * Ids of the data binding variables of this app's layouts, as the build tools generate them:
 * 0 means "all properties" and each variable name gets the next number.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
