/*
 * A UGC events database record, bound to the user (cuid) it belongs to.
 */
package com.baidu.navisdk.util.db.`object`

internal interface UgcEventsDbRecord {
    fun setCuid(cuid: String)
}
