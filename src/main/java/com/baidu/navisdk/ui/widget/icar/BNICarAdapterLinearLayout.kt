/*
 * Builds the same rounded-top path as the FrameLayout variant: the in-car flag comes once from the
 * navigation interface, and every size change rebuilds the path for the new bounds. The clip step
 * sits in dispatchDraw around the children, wrapped in save and restore so the canvas state
 * afterwards matches the state before.
 */
package com.baidu.navisdk.ui.widget.icar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.NaviInterfaceProvider
import com.baidu.navisdk.framework.interfaces.pronavi.ProNaviInterface
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 特殊处理车机圆角
 */
class BNICarAdapterLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val naviInterface: ProNaviInterface? = NaviInterfaceProvider.getInstance().getProNaviInterface()
    var isICar = false

    private var radii: FloatArray? = null
    private val path: Path = Path()

    init {
        if (naviInterface != null) {
            isICar = naviInterface.getICarConfig().isICar()
        }
    }

    /**
     * Clips the children to the rounded-top path before LinearLayout draws them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Skipped when the interface is null or reports clipping as disabled.
        val clip = isICar && naviInterface?.isClipDisabled() == false
        if (clip) {
            canvas.save()
            canvas.clipPath(path)
        }
        super.dispatchDraw(canvas)
        if (clip) {
            canvas.restore()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (isICar) {
            val dimension = JarUtils.getResources().getDimension(R.dimen.navi_dimens_10dp)
            // Example: if the 10dp dimension resolves to 30px on a 600x200 view, the path is the
            // rect 0,0 to 600,200 with 30px top corners and square bottom corners.
            radii = floatArrayOf(
                dimension,
                dimension,
                dimension,
                dimension,
                0f,
                0f,
                0f,
                0f
            )
            // Resetting keeps each resize from stacking another rectangle into the path.
            path.reset()
            path.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radii!!, Path.Direction.CW)
        }
    }
}
