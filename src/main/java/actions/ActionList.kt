package actions

/**
 * What a button cell does when tapped; each screen's own action enum implements it.
 */
interface ActionList
