/*
 * Marks whether a request to the API ended in an error or succeeded.
 */
package au.com.belsato.crma.whatsonnew.main

enum class StateRequestApi{
    Error, Success
}
