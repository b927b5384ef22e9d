package app.concurrent.futures;

/**
 * Base class of Futures (stands in for Guava's package-private GwtFuturesCatchingSpecialization).
 */
abstract class FuturesBase {
}
