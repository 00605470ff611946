// Stand-in for the applandeo calendar's listeners.OnDayClickListener under the name callbacks.ResultCallback,
// which ActivityResultHandler (the calendar's day listener in RegistroFragment) implements.
package callbacks;

import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

public interface ResultCallback extends OnDayClickListener {
}
