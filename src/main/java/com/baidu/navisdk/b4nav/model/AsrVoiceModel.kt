/*
 * Speech recognition event model. The post methods push the index and the partial, final and
 * generic results into separate observables, which consumers read through the getters. resetState
 * posts the default state to the state observable.
 */
package com.baidu.navisdk.b4nav.model

import com.baidu.navisdk.b4nav.NavContext
import com.baidu.navisdk.framework.data.model.BaseDataModel
import com.baidu.navisdk.framework.lifecycle.ObservableValue
import com.baidu.navisdk.model.asr.AsrResult

class AsrVoiceModel : BaseDataModel<NavContext>() {

    /**
     * The observables are created with the model; only otherResultEvent waits for its first use.
     */
    private val stateEvent = ObservableValue<Int>()
    private val indexEvent = ObservableValue<Int>()
    private val resultEvent = ObservableValue<AsrResult>()
    private val partialEvent = ObservableValue<AsrResult>()
    private val finalEvent = ObservableValue<AsrResult>()
    private val otherResultEvent by lazy { ObservableValue<AsrResult>() }
    private val defaultState = 1

    fun postIndex(index: Int) {
        postValue(indexEvent, index)
    }

    fun postFinalResult(result: AsrResult) {
        postValue(finalEvent, result)
    }

    fun postPartialResult(result: AsrResult) {
        postValue(partialEvent, result)
    }

    fun postResult(result: AsrResult) {
        postValue(resultEvent, result)
    }

    fun getStateEvent() = stateEvent

    fun getIndexEvent() = indexEvent

    fun getFinalEvent() = finalEvent

    fun getPartialEvent() = partialEvent

    fun getResultEvent() = resultEvent

    /**
     * Posts defaultState, which is 1, so observers of getStateEvent receive 1.
     */
    fun resetState() {
        postValue(stateEvent, defaultState)
    }

}
