/*
 * Drives the along-route recommendation card shown during navigation. createView inflates the
 * layout and caches its child views; after that, updateRecommendData, updateLoopText and
 * updateChatsRecommendData push text, icon, colors and marquee content into those views. The last
 * RecommendPanelData is kept so that clicks can forward it to the RecommendPanelListener and so
 * that findViews can re-apply it. Colors and backgrounds are restyled only when styleKey changes.
 * The card background is a five-layer drawable built from outer and inner gradients, and the
 * marquee and the divider take turns being visible.
 */
package com.baidu.navisdk.pronavi.ui.recommend.accident

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.navisdk.api.recommendservice.accident.data.AccidentRecommendData
import com.baidu.navisdk.api.recommendservice.accident.data.GradientColors
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.LayoutHost
import com.baidu.navisdk.pronavi.logic.service.recommend.accident.data.RecommendPanelData
import com.baidu.navisdk.pronavi.widget.BNMarqueeFadeTextView
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.bumptech.glide.Glide

/**
 * The tag is passed to the host's inflate call, and every view field stays null until createView
 * has run, so each update before that only touches null-safe calls or caches data.
 */
class AlongDestRecommendPanel(private val tag: String) {
    private var hostContext: LayoutHost? = null
    private var panelView: View? = null
    private var panelRoot: View? = null
    private var clickPanel: View? = null
    private var titleView: TextView? = null
    private var afterMetersView: TextView? = null
    private var afterUnitView: TextView? = null
    private var loopView: BNMarqueeFadeTextView? = null
    private var dividerView: View? = null
    private var detailElement: RelativeLayout? = null
    private var iconView: ImageView? = null
    private var detailView: TextView? = null
    private var alongPanel: ViewGroup? = null
    private var listener: RecommendPanelListener? = null
    /**
     * Marked volatile because update calls write it and the click handlers read it, and the
     * handlers copy it into a local before the null check.
     */
    @Volatile
    private var panelData: RecommendPanelData? = null
    /**
     * Holds the styleKey of the last applied style, so repeated data with the same key skips the
     * color and drawable rebuild.
     */
    @Volatile
    private var lastKey: String = ""

    /**
     * Inflates without attaching to parentView, because the last argument to inflate is false, and
     * returns the view for the caller to add; index and flag are only logged.
     */
    fun createView(parentView: ViewGroup, index: Int, context: LayoutHost, flag: Boolean): View {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("RGAlongDestRecommendPanelView", "onCreateView: $index, $flag")
        }

        val view =
            context.inflate(R.layout.nsdk_layout_rg_accident_recommend_panel, parentView, false, tag)
        context.getContext()
        // Must be assigned before findViews, because findViews may call updateRecommendData, whose
        // Glide load dereferences hostContext with !!.
        hostContext = context
        findViews(view)
        panelView = view
        return view
    }


    /**
     * 绑定点击事件
     */
    fun bindClickListeners() {
        // Both the whole panel and the detail element route clicks to the same listener callback
        // with the cached data, so tapping either one behaves the same.
        clickPanel?.setOnClickListener(::onPanelClick)
        clickPanel?.setOnLongClickListener(::onPanelLongClick)
        detailElement?.setOnLongClickListener(::onDetailLongClick)
        detailElement?.setOnClickListener(::onDetailClick)
    }

    /**
     * 卡片显隐回调，仅打印日志
     */
    fun onVisibleChanged() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("RGAlongDestRecommendPanelView", "onVisibleChange: ")
        }
    }

    /**
     * Null input is ignored and keeps the previous data. Each text field is written only when it
     * is non-empty, so a blank value leaves the old text on screen instead of clearing it.
     */
    fun updateRecommendData(data: RecommendPanelData?) {
        if (data == null) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e("RGAlongDestRecommendPanelView", "updateRecommendData panelData is null")
            }
            return
        }
        panelData = data
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("RGAlongDestRecommendPanelView", "updateRecommendData panelData: ${data.toString()}")
        }
        data.title?.let {
            if(it.isNotEmpty()) {
                titleView?.text  = it

                val defaultTitleTextSize = JarUtils.getResources().getDimensionPixelSize(
                    R.dimen.navi_dimens_13dp
                )
                val smallTitleTextSize = JarUtils.getResources().getDimensionPixelSize(
                    R.dimen.navi_dimens_12dp
                )
                // Long titles shrink to 12dp. A title of 6 characters is set at 12dp, while one of
                // 5 characters keeps 13dp. The size is given in pixels, because the dimensions
                // were already resolved to pixels.
                val titlePxSize = if(it.length > 5) smallTitleTextSize else defaultTitleTextSize
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titlePxSize.toFloat());
            }
        }
        data.distanceText?.let { if (it.isNotEmpty()) afterMetersView?.text = it }
        data.distanceUnit?.let { if (it.isNotEmpty()) afterUnitView?.text = it }

        val icon = data.iconUrl
        // The icon is loaded only when a URL exists and the view was found. Without a URL, the
        // previous image stays.
        if (!icon.isNullOrEmpty() && iconView != null) {
            Glide.with(hostContext!!.getContext())
                .load(icon)
                .into(iconView!!)
        }
        data.detailText?.let { if (it.isNotEmpty()) detailView?.text = it }

        // Style is rebuilt only on a key change. A null styleKey is stored as an empty string.
        if (lastKey != data.styleKey) {
            lastKey = data.styleKey ?: ""
            updatePanelStyle(data)
        }
    }

    /**
     * Caches every child view and wires the listeners. It then replays any data that arrived
     * earlier, so text set before the view existed still appears.
     */
    private fun findViews(view: View?) {
        if (view == null) {
            return
        }

        panelRoot = view.findViewById(R.id.bnav_rg_recommend_panel_root)
        clickPanel = view.findViewById(R.id.bnav_rg_recommend_panel)
        titleView = view.findViewById(R.id.bnav_rg_recomend_title)
        afterMetersView = view.findViewById(R.id.bnav_rg_accident_after_meters)
        afterUnitView = view.findViewById(R.id.bnav_rg_accident_after_unit)
        loopView = view.findViewById(R.id.bnav_rg_accident_loop_recommend)
        dividerView = view.findViewById<View?>(R.id.divider_layout)
        detailElement = view.findViewById(R.id.accident_element_detail)
        iconView = view.findViewById(R.id.accident_icon)
        detailView = view.findViewById(R.id.accident_detail)
        alongPanel = view.findViewById(R.id.bnav_rg_along_panel)
        bindClickListeners()
        panelData?.let {
            lastKey = ""
            updateRecommendData(it)
        }
    }

    /**
     * Nothing is sent to the listener until some data has been received, so a click on an empty
     * card only logs.
     */
    private fun onPanelClick(view: View) {
        val cachedData = panelData
        if (cachedData == null) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e("RGAlongDestRecommendPanelView", "setOnClickListener mPanelData is null")
            }
            return
        }
        listener?.onRecommendClick(cachedData)
    }

    /**
     * Returning true consumes the long press, so no ordinary click fires after it.
     */
    private fun onPanelLongClick(view: View): Boolean {
        listener?.onLongPress()
        return true
    }

    private fun onDetailLongClick(view: View): Boolean {
        listener?.onLongPress()
        return true
    }

    private fun onDetailClick(view: View) {
        val recommendPanelData: RecommendPanelData? = panelData
        if (recommendPanelData == null) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e("RGAlongDestRecommendPanelView", "setOnClickListener mPanelData is null")
            }
            return
        }
        listener?.onRecommendClick(recommendPanelData)
    }

    /**
     * 构建沿途推荐点 背景
     *
     * @param outBgColor 卡片外环
     * @param inBgColor 卡片中间内容区
     */
    private fun buildPanelBackground(
        outBgColor: GradientColors?,
        inBgColor: GradientColors?
    ): Drawable? {
        // Any exception while building the layers, including a missing shadow drawable, makes this
        // return null, and the panel background is then cleared.
        try {
            val bgRadius: Float = JarUtils.getResources().getDimensionPixelSize(
                R.dimen.navi_dimens_10dp
            ).toFloat()
            val shadowWidth: Int = JarUtils.getResources().getDimensionPixelSize(
                R.dimen.nsdk_rg_ne_charge_bg_shadow_width
            )
            val panelBgWidth: Int = JarUtils.getResources().getDimensionPixelSize(
                R.dimen.nsdk_rg_destination_recommend_panel_bg_width
            )
            val whiteLineWidth: Int = JarUtils.getResources().getDimensionPixelSize(
                R.dimen.nsdk_rg_destination_recommend_panel_white_stroke
            )
            val shadowBgDrawable: Drawable? =
                hostContext?.getDrawable(R.drawable.bnav_rg_panel_shadow_bg)
            // Layers are stacked from bottom to top: shadow, white base, outer gradient, inner
            // gradient, and a white stroke ring.
            val mWhiteLayerDrawable: Drawable = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = bgRadius
            }
            val outBgDrawable: Drawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, outBgColor?.colors
                        ?.toIntArray()
                ).apply {
                    cornerRadius = bgRadius
                }
            val inBgDrawable: Drawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, inBgColor?.colors?.toIntArray()
                ).apply {
                    // Inner corners shrink by the band widths. With a radius of 20px, a panel band
                    // of 3px and a white line of 1px, the inner gradient uses 17px and the stroke
                    // ring uses 16px.
                    cornerRadius = bgRadius - panelBgWidth
                }
            val innerWhiteDrawable: Drawable = GradientDrawable().apply {
                setStroke(whiteLineWidth, Color.WHITE)
                cornerRadius = bgRadius - panelBgWidth - whiteLineWidth
            }

            val layerDrawable = LayerDrawable(
                arrayOf(
                    shadowBgDrawable!!,
                    mWhiteLayerDrawable,
                    outBgDrawable,
                    inBgDrawable,
                    innerWhiteDrawable
                )
            )
            // The insets nest the layers. With a shadow of 4px, a panel band of 3px and a white
            // line of 1px, layer 0 is inset 0, layers 1 and 2 are inset 4, layer 3 is inset 7 and
            // layer 4 is inset 8 on every side.
            layerDrawable.setLayerInset(0, 0, 0, 0, 0)
            val shadowWidth2 = shadowWidth
            layerDrawable.setLayerInset(
                1,
                shadowWidth2, shadowWidth2, shadowWidth2, shadowWidth2
            )
            val shadowWidth3 = shadowWidth2
            layerDrawable.setLayerInset(
                2,
                shadowWidth3, shadowWidth3, shadowWidth3, shadowWidth3
            )
            val panelBgWidth2 = shadowWidth2 + panelBgWidth
            layerDrawable.setLayerInset(
                3,
                panelBgWidth2, panelBgWidth2, panelBgWidth2, panelBgWidth2
            )
            val whiteLineWidth2 = whiteLineWidth
            layerDrawable.setLayerInset(
                4,
                panelBgWidth2 + whiteLineWidth2,
                panelBgWidth2 + whiteLineWidth2,
                panelBgWidth2 + whiteLineWidth2,
                panelBgWidth2 + whiteLineWidth2
            )
            return layerDrawable
        } catch (e: Exception) {
            return null
        }
    }


    /**
     * 更新跑马灯
     */
    fun updateLoopText(content: String?) {
        // Empty content only restores the divider and leaves the marquee view as it is.
        if (content.isNullOrEmpty()) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e("RGAlongDestRecommendPanelView", "updateLoopText content is null")
            }
            dividerView?.let { divider ->
                if (divider.visibility != View.VISIBLE) {
                    divider.visibility = View.VISIBLE
                }
            }
            return
        }

        // The marquee is reset before the new text is set, so scrolling starts again from the
        // beginning of the new content.
        loopView?.resetMarquee()
        loopView?.visibility = View.VISIBLE
        dividerView?.let { divider ->
            if (divider.visibility != View.GONE) {
                divider.visibility = View.GONE
            }
        }
        loopView?.text = content
    }

    /**
     * 更新聊天内容
     */
    fun updateChatsRecommendData(panelData: AccidentRecommendData?) {
        // A null chatTexts array does not match the size check, so it goes down the display path
        // with an empty marquee list. Only null data or a zero-length array hides the marquee.
        if (panelData == null || panelData.chatTexts?.size == 0) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(
                    "RGAlongDestRecommendPanelView",
                    "updateChatsRecommendData panelData is null"
                )
            }
            loopView?.let { loop ->
                loop.visibility = View.GONE

                dividerView?.let { divider ->
                    if (divider.visibility != View.VISIBLE) {
                        divider.visibility = View.VISIBLE
                    }
                }
            }
            return
        }
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                "RGAlongDestRecommendPanelView",
                "updateRecommendData panelData: ${panelData.chatTexts?.joinToString(", ")}"
            )
        }


        // Showing marquee data always hides the divider, keeping the two views mutually exclusive.
        loopView?.let { loop ->
            loop.visibility = View.VISIBLE
            dividerView?.let { divider ->
                if (divider.visibility != View.GONE) {
                    divider.visibility = View.GONE
                }
            }
            loop.resetMarquee()
            loop.setMarqueeData(toCharSequences(panelData.chatTexts))
        }

    }

    /**
     * Null entries are dropped and a null array gives an empty list. Strings are passed through as
     * CharSequence without copying.
     */
    fun toCharSequences(array: Array<out String?>?): List<CharSequence> {
        if (array != null) {
            return array.filterNotNull()
        }
        return emptyList()
    }

    /**
     * A color of zero counts as unset and leaves that view's current color alone.
     */
    private fun updatePanelStyle(data: RecommendPanelData?) {
        if (data == null) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e("RGAlongDestRecommendPanelView", "updatePanelStyle panelData is null")
            }
            return
        }

        data.titleColor.let { color ->
            if (color != 0) {
                titleView?.setTextColor(color)
            }
        }

        data.distanceColor.let { color ->
            if (color != 0) {
                afterMetersView?.setTextColor(color)
            }
        }

        data.detailTextColor.let { color ->
            if (color != 0) {
                detailView?.setTextColor(color)
            }
        }

        data.unitColor.let { color ->
            if (color != 0) {
                afterUnitView?.setTextColor(color)
            }
        }

        data.loopTextColor.let { color ->
            if (color != 0) {
                loopView?.setTextColor(color)
            }
        }

        // The detail block gets a solid rounded rectangle with a 10dp radius, which matches the
        // card's outer corner radius.
        data.detailBgColor.let { color ->
            if (color != 0) {
                val shape = GradientDrawable().apply {
                    this.shape = GradientDrawable.RECTANGLE
                    this.cornerRadius = JarUtils.getResources().getDimensionPixelSize(
                        R.dimen.navi_dimens_10dp
                    )
                        .toFloat()
                    this.setColor(color)
                }
                detailElement?.background = shape
            }
        }

        // The background is rebuilt only when at least one of the gradient color sets is present.
        // When both are null, the existing background is kept.
        data.outBgColor.let { outBgColor ->
            data.inBgColor.let { inBgColor ->
                if (outBgColor == null && inBgColor == null) {
                    if (NavLogger.PRO_NAV.isLoggable()) {
                        NavLogger.PRO_NAV.e(
                            "RGAlongDestRecommendPanelView",
                            "updatePanelStyle outBgColor or inBgColor is null"
                        )
                    }
                } else {
                    clickPanel?.background = buildPanelBackground(outBgColor, inBgColor)
                }
            }
        }
    }

    /**
     * Stops scrolling without changing the marquee text or its visibility.
     */
    fun stopMarquee() {
        loopView?.stopMarquee()
    }

    fun setListener(listener: RecommendPanelListener?) {
        this.listener = listener
    }

    /**
     * Callbacks for the card: a tap gives the current panel data, and a long press on either the
     * panel or the detail block carries no data.
     */
    interface RecommendPanelListener {
        fun onRecommendClick(data: RecommendPanelData)

        fun onLongPress()
    }
}
