/*
 * Keeps an ordered list of TypeKey entries and maps a class to the position of its entry; getType
 * reads that position back.
 */
package com.zenverex.adapter.base

import registry.TypeKey
import registry.TypeRegistry

class MutableTypes(capacity: Int) : TypeRegistry {
  @PublishedApi
  internal val types = ArrayList<Any>(0)

  override fun indexOfType(clazz: Class<*>): Int {
    var index = 0
    // An exact class match wins over an earlier supertype. For entries [Any, String], String gives
    // 1, while Int falls through to the assignability scan and gives 0.
    val equalToClassIndex = types.indexOfFirst { (it as TypeKey<*>).clazz == clazz }
    if (equalToClassIndex != -1) {
      return equalToClassIndex
    }
    types.forEach {
      val typeClass: Class<*> = (it as TypeKey<*>).clazz
      if (typeClass.isAssignableFrom(clazz)) return index
      index++
    }
    return -1
  }

  override fun unregister(clazz: Class<*>): Boolean {
    return types.removeAll { (it as TypeKey<*>).clazz == clazz }
  }

  fun <T> register(type: TypeKey<T>) {
    types.add(type)
  }

  override fun <T> getType(index: Int): TypeKey<T> {
    @Suppress("UNCHECKED_CAST")
    return types[index] as TypeKey<T>
  }
}
