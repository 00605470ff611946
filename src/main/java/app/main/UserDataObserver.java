package app.main;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import app.model.LoginUserInfoFb;

/**
 * Observer of the signed-in user's data in the database (Usuarios/Datos/<uid>). kind 0: MainActivity,
 * which receives the profile photo URL.
 */
public final class UserDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public UserDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity mainActivity = (MainActivity) this.target;
        String urlFoto = (String) value;
        // The stored user (SHARED_USER_INFO/USER_INFO) takes the database's photo URL when it
        // differs, so a photo changed on another device shows here too.
        SharedPreferences prefs = mainActivity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
        LoginUserInfoFb user = new Gson().fromJson(prefs.getString("USER_INFO", ""), LoginUserInfoFb.class);
        if (user != null && urlFoto != null && !urlFoto.equals(user.photoUrl)) {
            user.photoUrl = urlFoto;
            prefs.edit().putString("USER_INFO", new Gson().toJson(user)).apply();
        }
    }
}
