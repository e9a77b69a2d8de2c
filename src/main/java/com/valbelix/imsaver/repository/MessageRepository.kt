/*
 * Stores messages from notifications in one SQLite table and serves them as LiveData lists. Writes
 * go through insert and deleteChat, and each one posts to the changes LiveData. Every list comes
 * from query, which maps over changes, so each write makes every observed list run its SQL again.
 * The database is created on first use, at version 1.
 */
package com.valbelix.imsaver.repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valbelix.imsaver.models.ChatModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The WAMR message store (NotiReceiver writes, WAMRViewModel reads) on Android's SQLite.
 * Every list it hands out is read again after each insert or delete.
 */
@Singleton
class MessageRepository @Inject constructor(@ApplicationContext context: Context) :
    SQLiteOpenHelper(context, "wamr.db", null, 1) {

    /**
     * Its value is never read. Each postValue(0) still reaches observers, because LiveData
     * dispatches every value it is given without comparing it to the old one.
     */
    private val changes = MutableLiveData(0)

    override fun onCreate(db: SQLiteDatabase) {
        // Runs only when wamr.db does not exist yet. The columns follow the ChatModel constructor
        // order, and the AUTOINCREMENT _id gives each insert a rising key that breaks ties between
        // equal times.
        db.execSQL(
            "CREATE TABLE chats (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, user TEXT, message TEXT," +
                    " time INTEGER, app TEXT, isDeleted INTEGER, isGroup INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insert(chat: ChatModel) {
        // writableDatabase opens the file on first use, and that first open is when onCreate
        // builds the table.
        writableDatabase.insert("chats", null, ContentValues().apply {
            put("id", chat.id)
            put("user", chat.user)
            put("message", chat.message)
            put("time", chat.time)
            put("app", chat.app)
            // Booleans are stored as 1 or 0; query reads any nonzero value back as true.
            put("isDeleted", chat.isDeleted)
            put("isGroup", chat.isGroup)
        })
        // postValue, unlike setValue, may be called off the main thread, so insert can be called
        // from a background caller.
        changes.postValue(0)
    }

    fun deleteChat(user: String, app: String) {
        // Removes every row of this user and app pair, so the same user's messages under another
        // app stay.
        writableDatabase.delete("chats", "user = ? AND app = ?", arrayOf(user, app))
        changes.postValue(0)
    }

    /** One row per chat (user and app): its latest message, newest chat first. */
    fun loadChatModelList(): LiveData<List<ChatModel>> = query(
        "SELECT * FROM chats c WHERE _id = (SELECT _id FROM chats WHERE user = c.user AND app = c.app" +
                " ORDER BY time DESC, _id DESC LIMIT 1) ORDER BY time DESC"
    )

    /** The chat's messages, oldest first. */
    fun getChatByUser(user: String, app: String): LiveData<List<ChatModel>> =
        query("SELECT * FROM chats WHERE user = ? AND app = ? ORDER BY time, _id", user, app)

    /**
     * Runs only while the returned LiveData has an active observer. map reruns the SQL on the main
     * thread for each changes value and returns a fresh list each time.
     */
    private fun query(sql: String, vararg args: String): LiveData<List<ChatModel>> = changes.map {
        // use closes the cursor once the list is built, even if a column lookup throws.
        readableDatabase.rawQuery(sql, args).use { c ->
            List(c.count) {
                // A cursor starts before its first row, so each builder call moves one row first;
                // with 3 rows the builder runs 3 times and reads rows 0, 1 and 2 in the query's
                // order.
                c.moveToNext()
                ChatModel(
                    c.getString(c.getColumnIndexOrThrow("id")),
                    c.getString(c.getColumnIndexOrThrow("user")),
                    c.getString(c.getColumnIndexOrThrow("message")),
                    c.getLong(c.getColumnIndexOrThrow("time")),
                    c.getString(c.getColumnIndexOrThrow("app")),
                    c.getInt(c.getColumnIndexOrThrow("isDeleted")) != 0,
                    c.getInt(c.getColumnIndexOrThrow("isGroup")) != 0
                )
            }
        }
    }
}
