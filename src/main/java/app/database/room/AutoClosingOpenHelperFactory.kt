package app.database.room

import androidx.room.AutoClosingRoomOpenHelper
import u4.h_2

class AutoClosingOpenHelperFactory(
    private val delegate: h_2.c_2,
    private val autoCloser: AutoCloser
) : h_2.c_2 {
    override fun a(
        configuration: h_2.b_2
    ): AutoClosingRoomOpenHelper {
        // Every helper from the delegate is wrapped with the same autoCloser.
        return AutoClosingRoomOpenHelper(
            delegate.a(configuration),
            autoCloser
        )
    }
}
