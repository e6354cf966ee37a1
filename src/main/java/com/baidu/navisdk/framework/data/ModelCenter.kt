/*
 * Hands out typed models from one ViewModelStore, creating them through the given factory and
 * keeping them until clearAll empties the store. getModel builds a per-class key and delegates to
 * getModelByKey. That method fetches or creates the model under the lock and clears its enabled
 * flag, so a resettable model is reset only on its first fetch after creation. ContextModelFactory
 * builds context-aware models reflectively and hands each the context it holds.
 */
package com.baidu.navisdk.framework.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.baidu.navisdk.context.NavContext
import com.baidu.navisdk.framework.data.model.BaseModel
import com.baidu.navisdk.framework.data.model.ContextModel
import com.baidu.navisdk.framework.data.model.ResettableModel
import com.baidu.navisdk.util.common.NavLogger
import java.lang.ref.WeakReference

/**
 * 封装 ViewModel 创建、获取和缓存管理
 */
class ModelCenter<T: BaseModel>(
    private val store: ViewModelStore,
    factory: ViewModelProvider.Factory
) {
    private val lock = Any()
    private val provider = ViewModelProvider(store, factory)

    fun <VM: T> getModel(
        modelClass: Class<VM>
    ) : VM {
        // Local and anonymous classes have no canonical name, so no stable key can be built for
        // them.
        val canonicalName = modelClass.canonicalName?: throw IllegalArgumentException("Local and anonymous " +
            "classes can not be ViewModels")
        // The key is fixed per class, e.g. "BNModelCenter.DefaultKey:a.b.Foo", giving one instance
        // per class per store; getModelByKey with other keys allows several instances of one
        // class.
        return getModelByKey(
            DEFAULT_KEY + ":" + canonicalName,
            modelClass
        )
    }

    fun <VM : T> getModelByKey(
        key: String,
        modelClass: Class<VM>
    ): VM {
        // Reading and clearing the flag inside the lock means that when two threads fetch a new
        // model together, only one sees it as enabled and resets it.
        val result: Pair<VM, Boolean> = synchronized(lock) {
            val vm: VM = provider.get(key, modelClass)
            val enabled = vm.isEnabled()
            vm.setEnabled(false)

            Pair(vm, enabled)
        }

        // 首次获取时，可重置的模型先重置
        if (result.second && result.first is ResettableModel) {
            (result.first as ResettableModel).reset()
        }

        return result.first
    }

    fun clearAll() {
        synchronized(lock) {
            // ViewModelStore.clear calls onCleared on every model and drops them, so later fetches
            // create fresh instances that are reset again.
            store.clear()
        }
    }

    class ContextModelFactory<Context : NavContext>(
        context: Context
    ) : ViewModelProvider.Factory {

        /**
         * Held weakly so the factory does not keep the context alive; if it has been collected,
         * setContext receives null.
         */
        private val contextRef = WeakReference<Context>(context)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!ContextModel::class.java.isAssignableFrom(modelClass)) {
                throw IllegalArgumentException("${modelClass.canonicalName} must BNContextM subclass")
            }

            try {
                // newInstance needs a public no-argument constructor; any failure here is logged
                // and rethrown wrapped in a RuntimeException.
                val instance = modelClass.newInstance()
                (instance as ContextModel<NavContext>).setContext(contextRef.get())
                return instance as T
            } catch (exp: Exception) {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.error("Cannot create an instance of $modelClass", exp)
                }
                throw RuntimeException("Cannot create an instance of $modelClass", exp)
            }
        }
    }

    companion object {
        private const val DEFAULT_KEY = "BNModelCenter.DefaultKey"
    }
}
