/*
 * Keeps downloaded videos in a SQLite table keyed by video id. Each call opens the database,
 * creates the table if it is missing, and closes the database when done.
 */
package helper

import app.task.DatabaseStore
import com.ralrenia.cache.PlayerApplication

/** The downloaded videos. */
object DownloadRepository {
    private fun open() = PlayerApplication.instance.openOrCreateDatabase("download.db", 0, null).apply {
        execSQL("CREATE TABLE IF NOT EXISTS download(id TEXT PRIMARY KEY, url TEXT, title TEXT, cover TEXT, duration TEXT, task_id INTEGER)")
    }

    @JvmStatic fun exists(id: String?) =
        open().use { it.rawQuery("SELECT 1 FROM download WHERE id = ?", arrayOf(id)).use { row -> row.moveToFirst() } }

    /**
     * INSERT OR REPLACE makes a second insert of the same id overwrite the row instead of failing.
     */
    @JvmStatic fun insert(id: String?, url: String?, title: String?, cover: String?, duration: String?, taskId: Long) = open().use { db ->
        DatabaseStore(db).write { it.execSQL("INSERT OR REPLACE INTO download VALUES (?, ?, ?, ?, ?, ?)", arrayOf<Any?>(id, url, title, cover, duration, taskId)) }
    }
}
