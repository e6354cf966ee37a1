/*
 * Inflates the UGC report banner layout into this ConstraintLayout, then exposes a click listener
 * for the banner and visibility control for its right arrow.
 */
package com.baidu.navisdk.ui.widget.ugc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.util.jar.JarUtils

class BNUgcReportFixBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    var rightArrow: View

    init {
        val rootView: View = JarUtils.inflate(context, R.layout.nsdk_ugc_report_fix_banner_layout, this)
        // Looked up once at construction, so the inflated layout must contain right_arrow.
        rightArrow = rootView.findViewById<View>(R.id.right_arrow)!!
    }

    fun setBannerClickListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }

    fun setRightArrowVisibility(visibility: Int) {
        rightArrow.visibility = visibility
    }
}
