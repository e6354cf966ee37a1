/*
 * Builds ChargeStationInfo either from a Bundle of integers or from an NEBubble protobuf message.
 * The bubble path also asks JNIGuidanceControl for the link range's shape points and distances. It
 * then attaches bubble info and, for nonzero types, a BubblePath over those points. Null input
 * yields null, and so does a message without a bubble.
 */
package com.baidu.navisdk.impl.common.chargestation

import android.os.Bundle
import com.baidu.entity.pb.NEBubble
import com.baidu.navisdk.api.common.data.BubblePath
import com.baidu.navisdk.api.common.data.GeoPoint2
import com.baidu.navisdk.api.common.data.chargestation.ChargeStationInfo
import com.baidu.navisdk.impl.common.utils.BubbleUtils
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import java.io.UnsupportedEncodingException

/**
 * 收费站相关Parser
 */
object ChargeStationParser {

    /**
     * Missing keys fall back to 0. The key always gets the link range appended, whatever the type,
     * unlike parseBubble: start 3 and end 7 add the suffix _3_7.
     */
    fun parseBundle(bundle: Bundle?): ChargeStationInfo? {
        var chargeStationInfo: ChargeStationInfo? = null

        bundle?.let {
            chargeStationInfo = ChargeStationInfo()
            chargeStationInfo?.startLinkIdx = it.getInt("start_link_idx", 0)
            chargeStationInfo?.endLinkIdx = it.getInt("end_link_idx", 0)
            chargeStationInfo?.startDist = it.getInt("start_dist", 0)
            chargeStationInfo?.endDist = it.getInt("end_dist", 0)
            chargeStationInfo?.type = it.getInt("type", 0)
            chargeStationInfo?.let { chargeStationInfo ->
                chargeStationInfo.key = "${chargeStationInfo.key}_${chargeStationInfo.startLinkIdx}_${chargeStationInfo.endLinkIdx}"
            }
        }

        return chargeStationInfo
    }

    @Throws(UnsupportedEncodingException::class)
    fun parseBubble(routeId: Int, bubble: NEBubble?): ChargeStationInfo? {
        bubble?.let {
            if (it.hasBubble()) {
                val chargeStationInfo = ChargeStationInfo()
                chargeStationInfo.startLinkIdx = it.startLinkIdx.toInt()
                chargeStationInfo.endLinkIdx = it.endLinkIdx.toInt()
                val contents = it.contentsList
                contents?.let {
                    for (content in contents) {
                        // Each content entry is decoded with the GBK charset. An unsupported
                        // charset throws UnsupportedEncodingException out of this method.
                        chargeStationInfo.contents.add(content.toString("GBK"))
                    }
                }
                chargeStationInfo.type = it.type
                if (it.type != 0) {
                    chargeStationInfo.key += "_${chargeStationInfo.startLinkIdx}_${chargeStationInfo.endLinkIdx}"
                }
                chargeStationInfo.waterDropId = it.bubble.waterdropid

                // The native call below fills this list with one Bundle per shape point, and each
                // one is later read back as pointX and pointY.
                val guideLinkPoints = ArrayList<Bundle>()
                // 获取光柱所有形状点信息
                JNIGuidanceControl.getInstance().getShapePointsByLink(routeId,
                    chargeStationInfo.startLinkIdx, chargeStationInfo.endLinkIdx, guideLinkPoints)

                val startBundle = Bundle()
                startBundle.putInt("link_idx", chargeStationInfo.startLinkIdx)
                val endBundle = Bundle()
                endBundle.putInt("link_idx", chargeStationInfo.endLinkIdx)
                // The native query fills each bundle in place. Only start_dist is read from the
                // first bundle and only end_dist from the second.
                JNIGuidanceControl.getInstance().getRouteInfoInUniform(45, 0, startBundle)
                JNIGuidanceControl.getInstance().getRouteInfoInUniform(45, 0, endBundle)
                chargeStationInfo.startDist = startBundle.getInt("start_dist", 0)
                chargeStationInfo.endDist = endBundle.getInt("end_dist", 0)

                // 添加当前引导路段所有点
                for (bundle in guideLinkPoints) {
                    chargeStationInfo.shapePoints.add(GeoPoint2(bundle.getDouble("pointX", 0.0),
                        bundle.getDouble("pointY", 0.0)))
                }
                // Index size / 2 picks the middle point: 5 points give index 2, and 4 points also
                // give index 2, the upper middle. With no points, midPoint is left unset.
                if (chargeStationInfo.shapePoints.size > 0) {
                    // 添加路段中点坐标
                    chargeStationInfo.midPoint =
                        chargeStationInfo.shapePoints[chargeStationInfo.shapePoints.size / 2]
                }

                // Type 0 records the corner id and builds its bubble path without a distance.
                // Other types position the bubble using startDist.
                val bubblePath = if (it.type == 0) {
                    chargeStationInfo.cornerId = it.bubble.cornerid
                    BubbleUtils.buildBubblePath(it.bubble, chargeStationInfo.key)
                } else {
                    BubbleUtils.buildBubblePathWithDist(it.bubble, chargeStationInfo.key, chargeStationInfo.startDist)
                }
                chargeStationInfo.setBubbleInfo(bubblePath)
                var path: BubblePath? = null
                // Only nonzero types get a BubblePath holding every shape point, so for type 0
                // bubblePath ends up null.
                if (it.type != 0) {
                    path = BubblePath()
                    path.type = chargeStationInfo.type
                    for (point in chargeStationInfo.shapePoints) {
                        path.addPoint(point)
                    }
                }
                chargeStationInfo.bubblePath = path
                return chargeStationInfo
            }
        }
        return null
    }
}
