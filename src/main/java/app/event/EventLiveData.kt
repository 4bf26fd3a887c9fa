/*
 * A LiveData of OneShot values for one tag and owner class, created and registered by
 * EventBus.getLiveData. observe wraps each incoming observer together with its owner in
 * OtpBindingLambda inside LiveDataObserverAdapter before registering it. removeObserver is also
 * called by LiveData itself when an owner is destroyed. Once the last observer is gone, it
 * unregisters this tag and class from EventBus, so the next getLiveData builds a fresh instance.
 */
package app.event

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.otp.listener.OtpBindingLambda
import app.utils.OneShot
import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KClass

/**
 * Event stream for one tag and owner class; it drops itself from [EventBus] once nobody observes it.
 */
class EventLiveData(val tag: String, val clazz: KClass<*>) : LiveData<OneShot<Any>>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in OneShot<Any>>) {
        super.observe(owner, LiveDataObserverAdapter(
            OtpBindingLambda(owner, observer, 1)))
    }

    // Lets EventBus post events into this LiveData
    public override fun postValue(obj: OneShot<Any>) {
        super.postValue(obj)
    }

    override fun removeObserver(observer: Observer<in OneShot<Any>>) {
        super.removeObserver(observer)
        if (!this.hasObservers()) {
            Log.i("EventLiveData", "No one listened to me, so I gave up. tag=" + tag + ", context=" + clazz)
            // Matching is by tag and class, not by identity, so every entry with this key is
            // removed from the registry.
            val items = EventBus.findWrappers(tag, clazz)
            EventBus.wrappers.removeAll(items)
        }
    }

    /**
     * Equality and hashCode delegate to the wrapped OtpBindingLambda, in the same way as
     * EventBus.BlockObserverAdapter.
     */
    class LiveDataObserverAdapter(val function: OtpBindingLambda) : Observer<OneShot<Any>>, FunctionAdapter {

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
