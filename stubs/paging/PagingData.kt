// Stand-in for AndroidX Paging 3's androidx.paging.PagingData (Paging 3 is not served): one page of items, all
// loaded at once. A null item stands for a placeholder not loaded yet, as in Paging.
package paging

class PagingData<T : Any> internal constructor(
    /** The items in order; null entries are placeholders. */
    val items: List<T?>
) {
    companion object {
        /** A PagingData holding exactly [data], as Paging's PagingData.from. */
        @JvmStatic
        fun <T : Any> from(data: List<T>): PagingData<T> = PagingData(data.toList())

        /** A PagingData with no items, as Paging's PagingData.empty. */
        @JvmStatic
        fun <T : Any> empty(): PagingData<T> = PagingData(emptyList())
    }
}
