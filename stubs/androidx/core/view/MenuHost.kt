// Stand-in for androidx.core.view.MenuHost.addMenuProvider(provider, owner, state), which ComponentActivity implements
// from activity 1.4 on (not usable here: it needs core 1.7), as an extension of FragmentActivity. The provider's items
// are in the activity's options menu while owner is at least at state; when owner is destroyed the provider goes.
// A headless fragment carries them into the menu.
package androidx.core.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun FragmentActivity.addMenuProvider(provider: MenuProvider, owner: LifecycleOwner, state: Lifecycle.State) {
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }
    val carrier = MenuProviderFragment()
    carrier.provider = provider
    carrier.setMenuVisibility(false)
    val fragments = supportFragmentManager
    fragments.beginTransaction().add(carrier, null).commitAllowingStateLoss()
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                owner.lifecycle.removeObserver(this)
                carrier.provider = null
                fragments.beginTransaction().remove(carrier).commitAllowingStateLoss()
            } else if (event == Lifecycle.Event.upTo(state)) {
                carrier.setMenuVisibility(true)
            } else if (event == Lifecycle.Event.downFrom(state)) {
                carrier.setMenuVisibility(false)
            }
        }
    })
}

/** Puts its provider's items into the options menu. One restored without a provider (after a re-creation) removes itself. */
class MenuProviderFragment : Fragment() {
    var provider: MenuProvider? = null

    init {
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (provider == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        provider?.onCreateMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = provider?.onMenuItemSelected(item) ?: false
}
