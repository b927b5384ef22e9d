package app.ui.buttons;

public interface RightButtonControl {

    void rightButtonEnable(Boolean bool, int i);

    public static abstract class DefaultImpls {

        /**
         * Entry point for calls that omit defaulted arguments. bool has no default and is passed
         * through as given.
         */
        public static void rightButtonEnable(RightButtonControl rightButtonControl, Boolean bool, int i, int mask, Object obj) {
            // A non-null trailing argument is rejected rather than ignored.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rightButtonEnable");
            }
            // Bit 2 of the mask selects the default value for the int argument.
            if ((mask & 2) != 0) {
                i = -1;
            }
            rightButtonControl.rightButtonEnable(bool, i);
        }
    }
}
