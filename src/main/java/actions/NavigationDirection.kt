package actions

/**
 * Where a screen goes next; each flow's own direction enum implements it.
 */
interface NavigationDirection
