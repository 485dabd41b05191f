/*
 * Runs a caller's writes as one SQLite transaction that is marked successful only if the block
 * returns. If the block throws, endTransaction rolls the writes back and the exception still
 * propagates.
 */
package app.task

import android.database.sqlite.SQLiteDatabase
import java.util.function.Consumer

/** The app's SQLite store; each write runs in a transaction begun through [TaskDispatcher]. */
class DatabaseStore(val db: SQLiteDatabase) {

    interface Producer<T> {
        fun startTransaction(): T
    }

    fun write(block: Consumer<SQLiteDatabase>) {
        TaskDispatcher(0, db).startTransaction()
        try {
            block.accept(db)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
