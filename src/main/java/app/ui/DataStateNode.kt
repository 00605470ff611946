/*
 * A singly linked node holding an optional listener; getOrCreateNext creates the following node
 * lazily and reuses it afterwards.
 */
package app.ui

class DataStateNode()
{
    @JvmField var next: DataStateNode?=null
    @JvmField var listener: OnDataStateListener?=null

    interface OnDataStateListener
    {
        fun onStateChanged()
    }

    fun getOrCreateNext():DataStateNode
    {
        if (next==null)
            next = DataStateNode()
        return next!!
    }
}
