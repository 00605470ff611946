package app.anime;

import app.model2.UserFbData;

public final class CoverUrlListener implements va.t {
    public final UserDataViewModel owner;

    public CoverUrlListener(UserDataViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void a(va.d_2 error) {
        System.out.println(error.b);
    }

    @Override
    public final void b(va.c_2 snapshot) {
        // A null result leaves the cover URL unchanged; nothing is posted.
        UserFbData data = snapshot.e(UserFbData.class);
        if (data != null) {
            this.owner.liveData.setValue(data.getUrlPortada());
        }
    }
}
