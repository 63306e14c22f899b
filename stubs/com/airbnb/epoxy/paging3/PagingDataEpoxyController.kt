// Stand-in for epoxy-paging3's com.airbnb.epoxy.paging3.PagingDataEpoxyController (epoxy-paging3 is not served):
// an EpoxyController fed with PagingData. Each submitData replaces the items and rebuilds: buildItemModel is asked
// for one model per item (null = placeholder), and addModels adds them, as the real controller does.
package com.airbnb.epoxy.paging3

import android.os.Handler
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import paging.PagingData

abstract class PagingDataEpoxyController<T : Any>(
    modelBuildingHandler: Handler?,
    diffingHandler: Handler?,
    @Suppress("UNUSED_PARAMETER") itemDiffCallback: Any?
) : EpoxyController(
    modelBuildingHandler ?: defaultModelBuildingHandler,
    diffingHandler ?: defaultDiffingHandler
) {
    constructor() : this(null, null, null)

    /**
     * The constructor Kotlin callers reach through default arguments (bits of [mask] set = argument left out);
     * written out so Java subclasses can call it. A left-out handler is Epoxy's default one.
     */
    constructor(
        modelBuildingHandler: Handler?,
        diffingHandler: Handler?,
        itemDiffCallback: Any?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: kotlin.jvm.internal.DefaultConstructorMarker?
    ) : this(
        if (mask and 1 != 0) null else modelBuildingHandler,
        if (mask and 2 != 0) null else diffingHandler,
        if (mask and 4 != 0) null else itemDiffCallback
    )

    private var items: List<T?> = emptyList()
    private val loadStateListeners = mutableListOf<(Any) -> Unit>()

    /** The items of the last submitted PagingData. */
    val currentItems: List<T?> get() = items

    /** Shows [pagingData]: its items replace the current ones and the models are rebuilt. */
    open suspend fun submitData(pagingData: PagingData<T>) {
        // All items are taken at once and itemDiffCallback is ignored, whereas epoxy-paging3 diffs
        // pages through a paging differ that uses that callback.
        items = pagingData.items
        requestModelBuild()
        // Listeners get the item count rather than the load states epoxy-paging3 passes, and only
        // after a submit.
        loadStateListeners.forEach { it(items.size) }
    }

    /** Listeners told after each submitted page has been taken in (with the item count). */
    fun addLoadStateListener(listener: (Any) -> Unit) {
        loadStateListeners.add(listener)
    }

    fun removeLoadStateListener(listener: (Any) -> Unit) {
        loadStateListeners.remove(listener)
    }

    final override fun buildModels() {
        val current = items
        addModels(current.mapIndexed { index, item -> buildItemModel(index, item) })
    }

    /** The model for [item] at [currentPosition]; [item] is null for a placeholder. */
    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    /** Adds the built models; subclasses may add models around them. */
    open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }
}
