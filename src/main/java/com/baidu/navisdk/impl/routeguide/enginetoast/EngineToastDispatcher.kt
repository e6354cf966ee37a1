/*
 * Turns engine message 4419 into show or hide events for registered toast callbacks. On a show
 * message, the toast id in arg2 is used to fill a Bundle through BNRouteGuider's
 * getRouteInfoInUniform. Its string and int entries are then copied into a fresh EngineToastData,
 * and int keys that are missing fall back to 0. Listeners live in a copy-on-write list, so a
 * callback may add or remove itself during a dispatch without disturbing the loop.
 */
package com.baidu.navisdk.impl.routeguide.enginetoast

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.api.routeguide.enginetoast.EngineToastApi
import com.baidu.navisdk.api.routeguide.enginetoast.data.EngineToastData
import com.baidu.navisdk.api.routeguide.enginetoast.interfases.EngineToastCallback
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import java.util.concurrent.CopyOnWriteArrayList

class EngineToastDispatcher : EngineToastApi {

    private val listeners = CopyOnWriteArrayList<EngineToastCallback>()

    override fun unregisterListener(listener: EngineToastCallback) {
        listeners.remove(listener)
    }

    override fun registerListener(listener: EngineToastCallback) {
        // The contains check keeps a callback from being added twice, which would make it receive
        // every show and hide twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Lists the only id handleMessage reacts to; a message with any other id passes through it
     * without effect.
     */
    fun getMessageIds(): IntArray = intArrayOf(
        4419
    )

    fun handleMessage(msg: Message) {
        if (msg.what == 4419) {
            // arg1 == 0: show the toast whose id is in arg2, otherwise hide it
            if (msg.arg1 == 0) {
                val id = msg.arg2
                val bundle = Bundle()
                BNRouteGuider.getInstance().getRouteInfoInUniform(
                    11,
                    id,
                    bundle
                )

                // A new EngineToastData is built for each show, so a listener that keeps an
                // earlier one never sees it overwritten.
                val data = EngineToastData()
                data.setId(id)
                data.setTitle(bundle.getString("title"))
                data.setSubText(bundle.getString("subText"))
                data.setVoice(bundle.getString("voice"))
                data.setDisplayDuration(bundle.getInt("displayDuation", 0))
                data.setIconType(bundle.getInt("iconType", 0))
                data.setLevel(bundle.getInt("level", 0))
                data.setEnBaseMapType(bundle.getInt("enBaseMapType", 0))
                listeners.forEach { it.onShow(data) }
            } else {
                listeners.forEach { it.onHide() }
            }
        }
    }

    fun clearListeners() {
        listeners.clear()
    }
}
