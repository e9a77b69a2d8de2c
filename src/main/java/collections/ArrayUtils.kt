package collections

// Creates an array with the same element type as this one, holding the given number of nulls.
@Suppress("UNCHECKED_CAST")
internal fun <T> Array<T>.newNullArray(size: Int): Array<T> =
        (java.lang.reflect.Array.newInstance(this.javaClass.componentType, size) as Array<T>)
