package com.zalnoren.diarioanime.admin;

import static org.junit.Assert.assertFalse;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The admin tab follows the stored role (Usuarios/Datos/uid/rango): a plain user has none. */
@RunWith(RobolectricTestRunner.class)
public class AdminTabTest {

    private static boolean adminTabShown(MainActivity activity) {
        return ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).getMenu().findItem(R.id.admin_dest).isVisible();
    }

    @Test
    public void plainUserSeesNoAdminTab() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Básico");
        assertFalse(adminTabShown(AdminTestSupport.openMain()));
    }

}
