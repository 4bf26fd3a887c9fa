/*
 * A one-argument function whose behaviour depends on kind: 0 builds a new
 * PasswordMaskTransformation, and any other value returns Unit.
 */
package app.support

class DispatchFunction(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {

        return when (kind) {

            0 -> {
                p1 as Unit
                PasswordMaskTransformation()
            }

            else -> {
                p1 as String?
                Unit
            }

        }

    }

}
