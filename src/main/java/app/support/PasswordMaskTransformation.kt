/*
 * Masks password text with the platform transformation, then shows each masking DOT as the larger
 * BIGGER_DOT character; FACTORY builds its instances through DispatchFunction(0).
 */
package app.support

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.network.LazyValue

@Suppress("CanBeParameter")
class PasswordMaskTransformation: PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {

        val original = super.getTransformation(source, view)

        return MaskedCharSequence(original)

    }

    companion object
    {

        private const val BIGGER_DOT = '\u25CF'
        private const val DOT = '\u2022'

        // The cast is unchecked; DispatchFunction kind 0 ignores its Unit argument and returns a
        // new transformation.
        val FACTORY = MaskFactory(DispatchFunction(0) as Function1<Unit,PasswordMaskTransformation>)

    }

    class MaskedCharSequence(val original: CharSequence) : CharSequence
    {

        // Only indexed reads swap characters; length and subSequence come unchanged from the
        // platform's masked text.
        override fun get(index: Int) = if (original[index] == DOT) BIGGER_DOT else original[index]

        override val length get() = original.length

        override fun subSequence(startIndex: Int, endIndex: Int) = original.subSequence(startIndex, endIndex)

    }

    class MaskFactory(creator: (Unit) -> PasswordMaskTransformation) : LazyValue<PasswordMaskTransformation, Unit>(creator)

}
