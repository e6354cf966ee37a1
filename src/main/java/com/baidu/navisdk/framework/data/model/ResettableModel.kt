/*
 * A model that is put back to its starting state the first time it is fetched from a ModelCenter.
 */
package com.baidu.navisdk.framework.data.model

interface ResettableModel {
    fun reset()
}
