/*
 * Marks a repository request as succeeded, failed or still loading.
 */
package au.com.belsato.crma.whatsonnew.repository

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
}
