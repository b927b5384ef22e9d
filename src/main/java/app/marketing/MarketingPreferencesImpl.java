/*
 * Stores the three marketing opt-in flags as plain mutable booleans behind the
 * MarketingPreferences interface. Each getter returns its field and each setter overwrites it,
 * with no validation or notification of any kind. A new instance starts with all three flags
 * false, which is Java's default for boolean fields.
 */
package app.marketing;

public final class MarketingPreferencesImpl implements MarketingPreferences {

    @Override
    public boolean getGamingMachines() {
        return this.gamingMachines;
    }

    @Override
    public void setGamingMachines(boolean gamingMachines) {
        this.gamingMachines = gamingMachines;
    }

    @Override
    public boolean getKeepInTouch() {
        return this.keepInTouch;
    }

    @Override
    public boolean getLoyaltyScheme() {
        return this.loyaltyScheme;
    }

    @Override
    public void setKeepInTouch(boolean keepInTouch) {
        this.keepInTouch = keepInTouch;
    }

    @Override
    public void setLoyaltyScheme(boolean loyaltyScheme) {
        this.loyaltyScheme = loyaltyScheme;
    }

    private boolean loyaltyScheme;
    private boolean gamingMachines;
    private boolean keepInTouch;
}
