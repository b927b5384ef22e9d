/*
 * Names the only two directions an arrow can take: top or bottom.
 */
package au.com.belsato.crma.view.tooltip

enum class ArrowDirection {
    TOP, BOTTOM,
}
