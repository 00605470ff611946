/*
 * A singly linked node holding an optional listener; getOrCreateNext creates the following node
 * lazily and reuses it afterwards.
 */
package app.ui

class ViewStateNode()
{
    @JvmField var next: ViewStateNode? = null
    @JvmField var listener: OnViewStateListener? = null

    interface OnViewStateListener
    {
        fun onStateChanged2()
    }

    fun getOrCreateNext():ViewStateNode
    {
        if (next == null)
            next = ViewStateNode()
        return next!!
    }
}
