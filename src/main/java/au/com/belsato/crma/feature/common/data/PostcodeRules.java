/*
 * Declares per-country postcode and address rules, with no-argument forms that fall back to a
 * default country. Each no-argument default method passes a null country and mask 1 to the nested
 * stub class. The stub sees bit 0 set and calls the one-argument method on the same object with
 * getDefaultCountry() in place of the country. Implementations therefore supply getDefaultCountry
 * plus the one-argument methods, and the defaults route through them.
 */
package au.com.belsato.crma.feature.common.data;

import java.util.regex.Pattern;

public interface PostcodeRules {
  /**
   * Supplies the country that the no-argument defaults use; getCountry does not consult it.
   */
  String getDefaultCountry();

  /** The home country, whose rules differ from the others': "AUS". */
  default String getCountry() {
    // Returns a fixed literal that is independent of getDefaultCountry, so the two values can
    // differ.
    return PostcodeRulesDefaults.defaultCountry(this);
  }

  /** The rules of the default country. */
  default Pattern patternPostcode() {
    // The null country is ignored because mask 1 makes the stub use getDefaultCountry() instead.
    return PostcodeRulesDefaults.patternPostcode(this, null, 1, null);
  }

  default Pattern addressPattern() {
    return PostcodeRulesDefaults.addressPattern(this, null, 1, null);
  }

  /**
   * Same routing as the pattern defaults: mask 1 picks getDefaultCountry().
   */
  default int postCodeLength() {
    return PostcodeRulesDefaults.postCodeLength(this, null, 1, null);
  }

  boolean isValidFor(String value, String country);

  Pattern patternPostcode(String country);

  Pattern getPostcodePattern();

  Pattern getDefaultPattern();

  Pattern addressPattern(String country);

  int postCodeLength(String country);

  // Default-argument stubs: bit 0 of mask selects the default country.
  abstract class PostcodeRulesDefaults {
    public static String defaultCountry(PostcodeRules $this) {
      return "AUS";
    }

    public static Pattern addressPattern(PostcodeRules $this, String country, int mask, Object handler) {
      // Every call made from this interface passes a null handler, so this branch is not reached
      // through the default methods.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addressPattern");
      }
      // Example: mask 1 gives (1 & 1) != 0, so the default country is used; mask 0 would pass the
      // given country through unchanged, even if it is null.
      return $this.addressPattern((mask & 1) != 0 ? $this.getDefaultCountry() : country);
    }

    public static Pattern patternPostcode(PostcodeRules $this, String country, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: patternPostcode");
      }
      return $this.patternPostcode((mask & 1) != 0 ? $this.getDefaultCountry() : country);
    }

    public static int postCodeLength(PostcodeRules $this, String country, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postCodeLength");
      }
      // The length comes from the implementation's one-argument method for the chosen country.
      return $this.postCodeLength((mask & 1) != 0 ? $this.getDefaultCountry() : country);
    }
  }
}
