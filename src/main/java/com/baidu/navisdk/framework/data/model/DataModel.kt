/*
 * A model of plain shared data, created by its no-argument constructor.
 */
package com.baidu.navisdk.framework.data.model

open class DataModel : BaseModel()
