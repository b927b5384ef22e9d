package app.ui.buttons;

public interface RightButtonControl {

    void rightButtonEnable(Boolean isEnabled, int textColorRes);

    public static abstract class DefaultImpls {

        /**
         * Entry point for calls that omit defaulted arguments. isEnabled has no default and is passed
         * through as given.
         */
        public static void rightButtonEnable(RightButtonControl rightButtonControl, Boolean isEnabled, int textColorRes, int mask, Object obj) {
            // A non-null trailing argument is rejected rather than ignored.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rightButtonEnable");
            }
            // Bit 2 of the mask selects the default value for the int argument.
            if ((mask & 2) != 0) {
                textColorRes = -1;
            }
            rightButtonControl.rightButtonEnable(isEnabled, textColorRes);
        }
    }
}
