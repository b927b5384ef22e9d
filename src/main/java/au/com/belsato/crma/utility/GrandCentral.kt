package au.com.belsato.crma.utility

import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

/**
 * A thread-safe, in-memory key-value store for temporarily holding objects.
 *
 * `GrandCentral` provides a simple "ticket" system for storing objects and
 * retrieving them later using a unique, auto-generated integer ID. This is
 * useful for passing complex objects between components of the app
 * without needing to persist them to disk.
 *
 * All operations are synchronized on [ticketCounter] to ensure safety when
 * accessed from multiple threads.
 */
abstract class GrandCentral {

    /**
     * Groups the ticket-based operations on the shared storage.
     */
    companion object TicketOps {

        /**
         * A thread-safe counter for generating unique ticket IDs.
         */
        private var ticketCounter = AtomicInteger()

        /**
         * The main storage map where objects are held, keyed by their ticket number.
         */
        private var storage = mutableMapOf<Int, Any>()

        /**
         * Generates a new ticket number and stores the given [payload].
         *
         * The ticket number is guaranteed to be unique for the lifetime of the app process.
         *
         * @param payload The object to be stored.
         * @return The newly generated integer ticket ID for retrieval.
         */
        fun storePayload(payload: Any): Int = synchronized(ticketCounter) {
            // Increment and put share one lock, so no reader can see a ticket before its payload
            // is stored. Tickets start at 1; after Int.MAX_VALUE the counter wraps to
            // Int.MIN_VALUE.
            val ticket = ticketCounter.incrementAndGet()
            storage[ticket] = payload
            ticket
        }

        /**
         * Retrieves the object associated with the given [ticket] without removing it.
         *
         * @param ticket The integer ID of the object to retrieve.
         * @return The stored object, or `null` if the ticket ID is not found.
         */
        fun receiveTicket(ticket: Int): Any? {
            // ticketCounter's monitor also guards storage, which is a plain map without its own
            // synchronization, so every storage access must hold this same lock.
            return synchronized(ticketCounter) {
                if (!storage.containsKey(ticket)) {
                    Timber.e("receive() -> Ticket is missing in Grand Central $ticket")
                    // Returns from receiveTicket itself, which works inside the lambda because
                    // synchronized is inline.
                    return null
                }
                try {
                    // The payload stays stored; only dropTicket removes it, otherwise it is held
                    // for the life of the process.
                    storage[ticket] // Directly return the object.
                } catch (e: Exception) {
                    null
                }
            }
        }

        /**
         * Removes the object associated with the given [ticket] from storage.
         *
         * @param ticket The integer ID of the object to remove.
         */
        fun dropTicket(ticket: Int) {
            synchronized(ticketCounter) {
                if (storage.containsKey(ticket)) {
                    storage.remove(ticket)
                } else {
                    Timber.e("drop() -> Ticket is missing in Grand Central $ticket")
                }
            }
        }
    }
}
