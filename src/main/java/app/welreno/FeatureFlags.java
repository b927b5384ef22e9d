/*
 * Declares read-only switches and a timer value for the edit-details feature, with no setters.
 */
package app.welreno;

public interface FeatureFlags {
    int getEditDetailsTimer2fa();
    boolean isShowEditDetailsOption();
    boolean isShowEditDetailsHomeAddress();
    boolean isShowEditDetailsPreferredName();
}
