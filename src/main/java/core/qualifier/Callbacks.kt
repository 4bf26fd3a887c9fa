package core.qualifier

// Holds no close callback, so every instance is equal to every other.
internal class Callbacks<T> {

    override fun equals(other: Any?): Boolean = this === other || other is Callbacks<*>

    /**
     * All instances are equal, so a constant hash keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String = "Callbacks(onClose=null)"
}
