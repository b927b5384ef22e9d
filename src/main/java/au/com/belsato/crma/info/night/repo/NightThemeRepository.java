/*
 * Gets and sets the stored DarkDefaultsImpl.ThemeType for night theme handling.
 */
package au.com.belsato.crma.info.night.repo;

public interface NightThemeRepository {
    DarkDefaultsImpl.ThemeType getThemeType();

    void setThemeType(DarkDefaultsImpl.ThemeType themeType);
}
