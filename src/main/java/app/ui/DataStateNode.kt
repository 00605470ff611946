package app.ui

class DataStateNode()
{
    var next: DataStateNode?=null
    var listener: OnDataStateListener?=null

    interface OnDataStateListener
    {
        fun onStateChanged()
    }

    /**
     * Creates a successor only once. Later calls return the same node.
     */
    fun getOrCreateNext():DataStateNode
    {
        if (next==null)
            next = DataStateNode()
        return next!!
    }
}
