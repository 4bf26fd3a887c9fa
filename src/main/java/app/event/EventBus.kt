/*
 * Keeps a registry of EventLiveData instances keyed by tag and owner class. observeTagged creates
 * or reuses the entry for the observer's class. postMessage wraps a message in OneShot and posts
 * it to every entry with that tag, whatever its class. EventLiveData removes entries when their
 * last observer leaves. The list is a CopyOnWriteArrayList, so iteration works on a snapshot and
 * does not throw when entries are removed meanwhile.
 */
package app.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import events.ClickActionLambda
import app.utils.OneShot
import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KClass
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Routes tagged messages to the EventLiveData registered for each tag and owner class.
 */
object EventBus {
    data class LiveDataWrapper(val clazz: KClass<*>, val tag: String, val liveData: EventLiveData)

    /**
     * A null kClass matches every class. For example, if tag "a" is registered for classes X and
     * Y, a null kClass returns both entries and X returns only one. The result is a copy, so
     * callers can change the registry while holding it.
     */
    fun findWrappers(tag: String, kClass: KClass<*>?): List<LiveDataWrapper> {
        val result = mutableListOf<LiveDataWrapper>()
        wrappers.forEach {
            if (it.tag == tag && (kClass == null || it.clazz == kClass)) {
                result.add(it)
            }
        }
        return result.toList()
    }

    val wrappers: MutableList<LiveDataWrapper> = CopyOnWriteArrayList()

    /**
     * The first entry matching both tag and class is reused. Otherwise a new EventLiveData is
     * created and appended, so later calls with the same pair get the same instance.
     */
    fun getLiveData(tag: String, context: KClass<*>): EventLiveData {
        // 在list中找到对应的tag和context匹配的EventLiveData
        var liveData: EventLiveData? = null
        for (wrapper in wrappers) {
            if (wrapper.tag == tag && wrapper.clazz == context) {
                liveData = wrapper.liveData
                break
            }
        }
        if (liveData == null) {
            // 如果找不到的话，需要new一个liveData，并存在在list中
            liveData = EventLiveData(tag, context)
            wrappers.add(LiveDataWrapper(context, tag, liveData!!))
        }
        return liveData!!
    }

    /**
     * If no entry has this tag yet, the message is dropped. postValue hands delivery to the main
     * thread.
     */
    fun postMessage(message: Any, tag: String) {
        val wrapper = findWrappers(tag, null)
        wrapper.forEach {
            it.liveData.postValue(OneShot(message))
        }
    }

    /**
     * The key is the runtime class of the owner, so two live instances of the same class share one
     * EventLiveData. LiveData.observe throws IllegalArgumentException when an equal observer is
     * already attached to a different owner. Here that case is only logged and no subscription is
     * added.
     */
    fun observeTagged(tag: String, lifecycle: LifecycleOwner, block: (any: Any?) -> Unit) {
        ClickActionLambda(block, 1).let {
            try {
                getLiveData(tag, lifecycle::class).observe(
                    lifecycle,
                    BlockObserverAdapter(it)
                )
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Equality follows the wrapped function, so LiveData treats two adapters around equal
     * functions as the same observer. hashCode uses the same function so it stays consistent with
     * equals.
     */
    class BlockObserverAdapter constructor(val function: ClickActionLambda) : Observer<OneShot<Any>>, FunctionAdapter {
        override fun onChanged(t: OneShot<Any>) {
            function.invoke(t)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
