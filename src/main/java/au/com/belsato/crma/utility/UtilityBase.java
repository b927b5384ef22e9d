/*
 * An empty abstract base with no members, used only as a shared supertype.
 */
package au.com.belsato.crma.utility;

public abstract class UtilityBase {
}
