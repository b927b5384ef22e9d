/*
 * Empty package-private abstract class; TrackingBuilder takes it as a constructor parameter and
 * ignores it.
 */
package app.scan;

 abstract class ScanProfileTag  {
}
