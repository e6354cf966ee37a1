/*
 * Picture-in-picture guidance: when enabled, entering puts the guidance activity into Android's
 * picture-in-picture mode and tells the callback the small window shows; the latest guidance data is
 * kept to draw in it.
 */
package com.baidu.navisdk.ui.routeguide.pip

import android.app.Activity
import android.app.PictureInPictureParams
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.api.common.data.roadcondition.RoadCondition
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.SimpleModeGuideData

class PipController {
    interface Callback {
        fun onShow()
        fun onHide()
    }

    var callback: Callback? = null
    var isEnabled = true
        private set
    private var container: ViewGroup? = null
    private var rootView: View? = null
    private var orientation = 0
    private var simpleMode: SimpleModeGuideData? = null
    private var carProgress = 0.0
    private var roadCondition: List<RoadCondition> = emptyList()

    fun bindView(container: ViewGroup?, rootView: View?) {
        this.container = container
        this.rootView = rootView
    }

    fun setEnabled(container: ViewGroup?, enabled: Boolean) {
        isEnabled = enabled
        if (container != null) this.container = container
    }

    fun enterPip(type: Int, container: ViewGroup?) {
        if (!isEnabled) return
        val activity = (container ?: this.container)?.context as? Activity ?: return
        val ratio = if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) Rational(16, 9) else Rational(9, 16)
        if (activity.enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(ratio).build())) {
            callback?.onShow()
        }
    }

    fun onOrientationChanged(orientation: Int) {
        this.orientation = orientation
    }

    fun updateSimpleMode(data: SimpleModeGuideData?) {
        simpleMode = data
    }

    fun updateCarProgress(progress: Double?) {
        carProgress = progress ?: 0.0
    }

    fun updateRoadCondition(conditions: List<RoadCondition>?) {
        roadCondition = conditions ?: emptyList()
    }

    fun release() {
        callback?.onHide()
    }

    fun destroy() {
        callback = null
        container = null
        rootView = null
    }
}
