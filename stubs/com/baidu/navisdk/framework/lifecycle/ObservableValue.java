// Stand-in for Baidu Navi SDK's ObservableValue: an observable event value (a MutableLiveData).
package com.baidu.navisdk.framework.lifecycle;

import androidx.lifecycle.MutableLiveData;

public class ObservableValue<T> extends MutableLiveData<T> {
}
