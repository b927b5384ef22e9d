/*
 * Declares three boolean marketing opt-ins, each read and written through its own getter and
 * setter pair.
 */
package app.marketing;

public interface MarketingPreferences {

    boolean getLoyaltyScheme();

    void setLoyaltyScheme(boolean loyaltyScheme);

    boolean getGamingMachines();

    void setGamingMachines(boolean gamingMachines);

    boolean getKeepInTouch();

    void setKeepInTouch(boolean keepInTouch);
}
