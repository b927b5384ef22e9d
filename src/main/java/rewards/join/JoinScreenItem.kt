/*
 * Root of the closed set of row types a rewards join screen lists.
 */
package rewards.join

sealed class JoinScreenItem
