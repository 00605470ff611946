package app.anime;

import app.model2.UserFbData;

public final class PhotoUrlListener implements va.t {
    public final UserDataViewModel2 owner;

    public PhotoUrlListener(UserDataViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(va.d_2 error) {
        System.out.println(error.b);
    }

    @Override
    public final void b(va.c_2 snapshot) {
        // A null result leaves the photo URL unchanged; nothing is posted.
        UserFbData data = snapshot.e(UserFbData.class);
        if (data != null) {
            this.owner.userData.setValue(data.getUrlFoto());
        }
    }
}
