// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage, not served). No server: objects are
// files under the folder named by the system property firebase.storage.dir, else under a temporary folder made
// for each app instance.
package com.google.firebase.storage;

import android.app.ActivityThread;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FirebaseStorage {
    static final String DIR_PROPERTY = "firebase.storage.dir";
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    private static Object tempApp;
    private static File tempDir;

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    static synchronized File root() {
        String dir = System.getProperty(DIR_PROPERTY);
        if (dir != null && !dir.isEmpty()) return new File(dir);
        Object app = ActivityThread.currentApplication();
        if (tempDir == null || tempApp != app) {
            try {
                tempDir = Files.createTempDirectory("firebase-storage").toFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            tempApp = app;
        }
        return tempDir;
    }
}
