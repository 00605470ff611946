// Stand-in for the applandeo calendar's listeners.OnCalendarPageChangeListener under its obfuscated name v2.f_2:
// a is the obfuscated onChange.
package v2;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;

public interface f_2 extends OnCalendarPageChangeListener {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
