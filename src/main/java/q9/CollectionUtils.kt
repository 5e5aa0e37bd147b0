/*
 * True only for a non-null collection with at least one element.
 */
package q9

object CollectionUtils {
    @JvmStatic fun isNotEmpty(collection: Collection<*>?) = !collection.isNullOrEmpty()
}
