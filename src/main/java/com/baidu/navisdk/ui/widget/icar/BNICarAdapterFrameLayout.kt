/*
 * Draws a FrameLayout whose top two corners can be rounded on in-car screens. The in-car flag is
 * read once at construction from the navigation interface. Each size change rebuilds a
 * rounded-rect path for the new bounds. dispatchDraw clips the canvas to that path before the
 * children draw, unless the interface reports clipping as disabled.
 */
package com.baidu.navisdk.ui.widget.icar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.NaviInterfaceProvider
import com.baidu.navisdk.framework.interfaces.pronavi.ProNaviInterface
import com.baidu.navisdk.util.jar.JarUtils

class BNICarAdapterFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val naviInterface: ProNaviInterface? = NaviInterfaceProvider.getInstance().getProNaviInterface()
    var isICar = false
    private var radii: FloatArray? = null
    private val path: Path = Path()

    init {
        if (naviInterface != null) {
            isICar = naviInterface.getICarConfig().isICar()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A null interface makes this comparison false, so no clip is applied.
        if (isICar && naviInterface?.isClipDisabled() == false) {
            canvas?.clipPath(path)
        }
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (isICar) {
            val dimension = JarUtils.getResources().getDimension(R.dimen.navi_dimens_10dp)
            // Radii come in x,y pairs clockwise from top-left, so only the top-left and top-right
            // corners get the 10dp radius.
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
            // Clearing first stops each resize from adding another rectangle to the same path.
            path.reset()
            path.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radii!!, Path.Direction.CW)
        }
    }
}
