/*
 * A model that knows the navigation context it was created for; ModelCenter's factory sets it.
 */
package com.baidu.navisdk.framework.data.model

abstract class ContextModel<C> : BaseModel() {
    protected var context: C? = null
        private set

    fun setContext(context: C?) {
        this.context = context
    }
}
