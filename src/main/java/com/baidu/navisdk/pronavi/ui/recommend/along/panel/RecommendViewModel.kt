/*
 * The along-route recommendation of the guidance page: the data to show and the event that it was shown.
 */
package com.baidu.navisdk.pronavi.ui.recommend.along.panel

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.pronavi.ui.recommend.RecommendData

class RecommendViewModel {
    val recommendData = MutableLiveData<RecommendData?>()
    val visibleEvent = MutableLiveData<Boolean>()

    fun onDataShown(data: RecommendData) {
        if (recommendData.value === data) {
            visibleEvent.value = true
        }
    }
}
