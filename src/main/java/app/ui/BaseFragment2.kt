/*
 * A base fragment that listens on the EventBus for the unauthorized tag while its view exists;
 * onUnauthorized is an empty hook for subclasses.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.click.UnauthorizedCallback
import app.event.EventBus

abstract class BaseFragment2(layoutId: Int = 0) : Fragment(layoutId) {

    open fun onUnauthorized() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner ties the subscription to the view, so subclasses that override
        // this must call super to keep it.
        EventBus.observeTagged(UNAUTHORIZED_TAG, viewLifecycleOwner, UnauthorizedCallback(this, 1
        ))
    }

    companion object {

        const val UNAUTHORIZED_TAG: String = "unauthorized_exception_tag"

    }

}
