/*
 * The UGC inquiry events table: one row per user, event type, sub type and event id with the time of
 * the last inquiry, kept in SQLite in the app's databases folder.
 */
package com.baidu.navisdk.util.db.table

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.baidu.navisdk.util.db.`object`.UgcInquiryEventsDBObject
import com.baidu.platform.comapi.JNIInitializer

internal class UgcInquiryEventsTable {
    private val db: SQLiteDatabase by lazy {
        SQLiteDatabase.openOrCreateDatabase(JNIInitializer.getCachedContext().getDatabasePath("navi_ugc.db"), null).also {
            it.execSQL("CREATE TABLE IF NOT EXISTS ugc_inquiry_events (cuid TEXT, event_type TEXT, event_sub_type TEXT, " +
                "event_id TEXT, last_inquiry_time_ms INTEGER)")
        }
    }

    private fun values(row: UgcInquiryEventsDBObject) = ContentValues().apply {
        put("cuid", row.cuid)
        put("event_type", row.eventType)
        put("event_sub_type", row.eventSubType)
        put("event_id", row.eventId)
        put("last_inquiry_time_ms", row.lastInquiryTimeMs)
    }

    fun insert(row: UgcInquiryEventsDBObject) {
        db.insert("ugc_inquiry_events", null, values(row))
    }

    fun query(selection: String, args: Array<String>): UgcInquiryEventsDBObject? {
        db.query("ugc_inquiry_events", null, selection, args, null, null, null, "1").use { c ->
            if (!c.moveToFirst()) return null
            return UgcInquiryEventsDBObject(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getLong(4))
        }
    }

    fun update(row: UgcInquiryEventsDBObject, selection: String, args: Array<String>) {
        db.update("ugc_inquiry_events", values(row), selection, args)
    }

    fun delete(selection: String, args: Array<String>) {
        db.delete("ugc_inquiry_events", selection, args)
    }
}
