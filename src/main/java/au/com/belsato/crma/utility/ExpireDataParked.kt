/*
 * Holds the time and date halves produced by splitTimeAndDate.
 */
package au.com.belsato.crma.utility

data class ExpireDataParked(val time: String, val date: String)
