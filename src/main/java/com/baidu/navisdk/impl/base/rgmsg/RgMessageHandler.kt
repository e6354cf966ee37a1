/*
 * Base handler whose onMessage does nothing until a subclass overrides it.
 */
package com.baidu.navisdk.impl.base.rgmsg

import android.os.Message

open class RgMessageHandler {
    open fun onMessage(msg: Message) {

    }
}
