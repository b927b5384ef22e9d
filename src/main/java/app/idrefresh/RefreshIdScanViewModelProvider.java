package app.idrefresh;

import pj.a_2;

public  abstract class  RefreshIdScanViewModelProvider implements a_2 {

    public static String resolveViewModel() {
        return (String) ui.b_2.c( RefreshIdScanViewModelName.getViewModelName() );
    }
}
