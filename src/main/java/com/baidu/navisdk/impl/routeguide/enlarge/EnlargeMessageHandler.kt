/*
 * Keeps one EnlargeData in step with engine messages about raster enlarged maps, common windows
 * and destination street views. After each change that yields content, it hands that data to every
 * EnlargeCallback. Each kind has a show, update and hide id: show resets the shared data before
 * filling it, update refills it without a reset, and hide stamps the id and mostly just stores the
 * bundle. register and unregister add or remove this handler in EnlargeApi.EnlargeRegistry. The
 * listeners are kept separately and remain until clearListeners runs.
 */
package com.baidu.navisdk.impl.routeguide.enlarge

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.api.routeguide.enlarge.EnlargeApi
import com.baidu.navisdk.api.routeguide.enlarge.data.EnlargeData
import com.baidu.navisdk.api.routeguide.enlarge.interfaces.EnlargeCallback
import com.baidu.navisdk.impl.base.rgmsg.RgMessageHandler
import com.baidu.navisdk.util.common.NavLogger
import java.util.concurrent.CopyOnWriteArrayList

class EnlargeMessageHandler : RgMessageHandler(), EnlargeApi {

    /**
     * A copy-on-write list, so callbacks can add or remove themselves inside onEnlargeChanged
     * without breaking the dispatch loop.
     */
    private val listeners = CopyOnWriteArrayList<EnlargeCallback>()
    /**
     * The single data object that every message mutates and that is passed by reference to
     * listeners, so a listener holding it sees the changes made by later messages.
     */
    private val enlargeData = EnlargeData()

    /**
     * Three groups of show, update and hide ids, in the order raster map, common window, street
     * view, matching the names logged in onMessage.
     */
    override fun getMessageIds(): IntArray {
        return intArrayOf(
            4101,
            4102,
            4103,
            4617,
            4618,
            4619,

            4179,
            4180,
            4181
        )
    }

    override fun onMessage(msg: Message) {
        // Set inside each branch; an id not handled below leaves it false, so no one is notified.
        var dataNeedNotify = false
        when (msg.what) {
            4101 -> {
                val logger = NavLogger.ROUTE_GUIDE
                if (logger.isLoggable()) {
                    if (msg.obj != null) {
                        logger.e("MSG_NAVI_RASTER_EXP_MAP_SHOW bundle: ${msg.obj as? Bundle}")
                    } else {
                        logger.e("MSG_NAVI_RASTER_EXP_MAP_SHOW bundle is null")
                    }
                }
                // A null, non-Bundle or empty obj returns before the reset, so the earlier enlarge
                // state is kept and no listener is called.
                val bundle = msg.obj as? Bundle ?: return
                if (bundle.isEmpty) {
                    return
                }
                // The reset happens only on show ids, which start a new display; update ids build
                // on whatever the show left behind.
                enlargeData.reset()
                enlargeData.setMessageId(msg.what)
                enlargeData.setRasterMapData(false, msg.arg1, msg.arg2, msg.obj as? Bundle)
                // Listeners hear of the change only when the filled data produces content; a
                // bundle that yields none updates enlargeData silently.
                dataNeedNotify = enlargeData.getContent() != null
            }
            4102 -> {
                val bundle = msg.obj as? Bundle
                val logger = NavLogger.ROUTE_GUIDE
                if (logger.isLoggable()) {
                    if (msg.obj != null) {
                        logger.e("MSG_NAVI_RASTER_EXP_MAP_UPDATE bundle: ${msg.obj as? Bundle}")
                    } else {
                        logger.e("MSG_NAVI_RASTER_EXP_MAP_UPDATE bundle is null")
                    }
                }
                bundle ?: return
                if (bundle.isEmpty) {
                    return
                }
                // There is no reset here, so an update that arrives without a preceding show is
                // merged into whatever the data last held.
                enlargeData.setMessageId(msg.what)
                enlargeData.setRasterMapData(false, msg.arg1, msg.arg2, msg.obj as? Bundle)
                dataNeedNotify = enlargeData.getContent() != null
            }
            4103 -> {
                val bundle = msg.obj as? Bundle
                val logger = NavLogger.ROUTE_GUIDE
                if (logger.isLoggable()) {
                    if (bundle != null) {
                        logger.e("MSG_NAVI_RASTER_EXP_MAP_HIDE bundle: $bundle")
                    } else {
                        logger.e("MSG_NAVI_RASTER_EXP_MAP_HIDE bundle is null")
                    }
                }
                // Hide has no empty-bundle guard, so a null obj still stamps the hide id and is
                // passed to setBundle; listeners are told only if getContent is non-null
                // afterwards.
                enlargeData.setMessageId(msg.what)
                enlargeData.setBundle(bundle)
                dataNeedNotify = enlargeData.getContent() != null
            }
            4617 -> {
                val logger = NavLogger.ROUTE_GUIDE
                if (logger.isLoggable()) {
                    if (msg.obj != null) {
                        logger.e("MSG_NAVI_TYPE_COMMON_WINDOW_SHOW bundle: ${msg.obj as? Bundle}")
                    } else {
                        logger.e("MSG_NAVI_TYPE_COMMON_WINDOW_SHOW bundle is null")
                    }
                }

                val bundle = msg.obj as? Bundle ?: return
                if (bundle.isEmpty) {
                    return
                }
                enlargeData.reset()
                enlargeData.setMessageId(msg.what)
                // This plain cast cannot fail, because the as? check above has already returned
                // for anything that is not a Bundle.
                enlargeData.setCommonWindowData(false, msg.obj as Bundle)
                dataNeedNotify = enlargeData.getContent() != null
            }
            4618 -> {
                val logger = NavLogger.ROUTE_GUIDE
                if (logger.isLoggable()) {
                    if (msg.obj != null) {
                        logger.e("MSG_NAVI_TYPE_COMMON_WINDOW_UPDATE bundle: ${msg.obj as? Bundle}")
                    } else {
                        logger.e("MSG_NAVI_TYPE_COMMON_WINDOW_UPDATE bundle is null")
                    }
                }

                val bundle = msg.obj as? Bundle ?: return
                if (bundle.isEmpty) {
                    return
                }
                enlargeData.setMessageId(msg.what)
                enlargeData.setCommonWindowData(false, msg.obj as Bundle)
                dataNeedNotify = enlargeData.getContent() != null
            }
            4619 -> {
                val bundle = msg.obj as? Bundle
                val logger = NavLogger.ROUTE_GUIDE
                if (logger.isLoggable()) {
                    if (bundle != null) {
                        logger.e("MSG_NAVI_TYPE_COMMON_WINDOW_HIDE bundle: $bundle")
                    } else {
                        logger.e("MSG_NAVI_TYPE_COMMON_WINDOW_HIDE bundle is null")
                    }
                }
                enlargeData.setMessageId(msg.what)
                enlargeData.setBundle(bundle)
                dataNeedNotify = enlargeData.getContent() != null
            }
            4179 -> {
                val bundle = msg.obj as? Bundle
                val logger = NavLogger.ROUTE_GUIDE
                if (logger.isLoggable()) {
                    if (bundle != null) {
                        logger.e("MSG_NAVI_DEST_STREET_VIEW_SHOW bundle: $bundle")
                    } else {
                        logger.e("MSG_NAVI_DEST_STREET_VIEW_SHOW bundle is null")
                    }
                }
                // The same guard as the other show ids, written as one condition on the bundle
                // that was already cast.
                if (bundle == null || bundle.isEmpty) {
                    return
                }
                enlargeData.reset()
                enlargeData.setMessageId(msg.what)
                enlargeData.setStreetViewData(false, bundle)
                dataNeedNotify = enlargeData.getContent() != null
            }
            4180 -> {
                val bundle = msg.obj as? Bundle
                val logger = NavLogger.ROUTE_GUIDE
                if (logger.isLoggable()) {
                    if (bundle != null) {
                        logger.e("MSG_NAVI_DEST_STREET_VIEW_UPDATE bundle: $bundle")
                    } else {
                        logger.e("MSG_NAVI_DEST_STREET_VIEW_UPDATE bundle is null")
                    }
                }
                if (bundle == null || bundle.isEmpty) {
                    return
                }
                enlargeData.setMessageId(msg.what)
                // Unlike the other update ids, the street-view update stores the bundle first and
                // then parses it with setStreetViewData.
                enlargeData.setBundle(bundle)
                enlargeData.setStreetViewData(false, bundle)
                dataNeedNotify = enlargeData.getContent() != null

            }

            4181 -> {
                val logger = NavLogger.ROUTE_GUIDE
                if (logger.isLoggable()) {
                    if (msg.obj != null) {
                        logger.e("MSG_NAVI_DEST_STREET_VIEW_HIDE bundle: ${msg.obj as Bundle}")
                    } else {
                        logger.e("MSG_NAVI_DEST_STREET_VIEW_HIDE bundle is null")
                    }
                }
                // Street-view hide neither stores the bundle nor checks content. dataNeedNotify is
                // forced to true, so listeners are called whatever getContent returns.
                enlargeData.setMessageId(msg.what)
                dataNeedNotify = true
            }
        }
        // Every listener receives the same enlargeData instance, in the order the listeners were
        // registered.
        if (dataNeedNotify) {
            listeners.forEach {
                it.onEnlargeChanged(enlargeData)
            }
        }
    }

    override fun register() {
        EnlargeApi.EnlargeRegistry.register(this)
    }

    override fun registerListener(listener: EnlargeCallback) {
        // There is no duplicate check, so a callback added twice is called twice per change and
        // needs two unregisterListener calls to be removed fully.
        listeners.add(listener)
    }

    override fun unregisterListener(listener: EnlargeCallback) {
        listeners.remove(listener)
    }

    /**
     * This is separate from unregister, which only removes the handler from the registry and
     * leaves the callbacks attached.
     */
    fun clearListeners() {
        listeners.clear()
    }

    override fun unregister() {
        EnlargeApi.EnlargeRegistry.unregister(this)
    }

}
