/*
 * Empty package-private abstract class; ScanProfileBuilder takes it as a constructor parameter and
 * ignores it.
 */
package app.scan;

abstract class ScanProfileBase {
}
