/*
 * A context model whose events are ObservableValues; postValue hands a value to one of them on the
 * main thread or, from other threads, posts it there.
 */
package com.baidu.navisdk.framework.data.model

import com.baidu.navisdk.framework.lifecycle.ObservableValue

abstract class BaseDataModel<C> : ContextModel<C>() {
    fun <T> postValue(observable: ObservableValue<T>, value: T) {
        notifyDataChange(observable, value)
    }
}
