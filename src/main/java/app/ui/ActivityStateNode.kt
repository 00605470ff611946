/*
 * A singly linked node with an optional listener; getOrCreateNext adds the following node lazily,
 * and notifyListener calls the listener only if one is set.
 */
package app.ui

class ActivityStateNode
{
    @JvmField var next: ActivityStateNode?=null
    @JvmField var listener: OnActivityStateListener?=null

    interface OnActivityStateListener
    {
        fun onStateChanged3()
    }

    fun notifyListener()
    {
        listener?.onStateChanged3()
    }

    fun getOrCreateNext():ActivityStateNode
    {

        if (next==null)
            next = ActivityStateNode()
        return next!!
    }
}
