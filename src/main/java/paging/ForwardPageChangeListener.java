package paging;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calendar forward page turn of RegistroFragment: the events of the month now shown are loaded.
 */
public final class ForwardPageChangeListener implements OnCalendarPageChangeListener {
    public final RegistroFragment fragment;

    public ForwardPageChangeListener(RegistroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChange() {
        RegistroFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.loadCalendarEvents();
    }
}
