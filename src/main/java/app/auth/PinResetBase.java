/*
 * Abstract PinResetModel subclass that declares no members of its own.
 */
package app.auth;


public abstract class PinResetBase extends PinResetModel {
}
