/*
 * Keeps one shared UgcInquiryEventsTable and addresses rows by a four-part key: cuid, event type,
 * sub-type and event id.
 */
package com.baidu.navisdk.util.db.model

import com.baidu.navisdk.util.db.`object`.UgcInquiryEventsDBObject
import com.baidu.navisdk.util.db.table.UgcInquiryEventsTable

internal object UgcInquiryEventsRepository {
    private val table = UgcInquiryEventsTable()

    fun insertEvent(eventsDBObject: UgcInquiryEventsDBObject) {
        table.insert(eventsDBObject)
    }

    fun queryEvent(cuid: String, eventType: String, eventSubType: String, eventId: String): UgcInquiryEventsDBObject? {
        // Placeholders bind in array order, so the arguments must follow the column order of the
        // clause; the result is nullable.
        return table.query(
            "cuid = ? AND event_type = ? AND event_sub_type = ? AND event_id = ?",
            arrayOf(cuid, eventType, eventSubType, eventId))
    }

    fun deleteEvent(eventsDBObject: UgcInquiryEventsDBObject) {
        // Removes the row matched through the record's own four key fields.
        table.delete("cuid = ? AND event_type = ? AND event_sub_type = ? AND event_id = ?",
            arrayOf(eventsDBObject.cuid, eventsDBObject.eventType, eventsDBObject.eventSubType, eventsDBObject.eventId))
    }
}
