// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage, not served): a path to a file under
// FirebaseStorage's folder; uploads store the bytes there and the download URL is that file's file:// Uri.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.trim().isEmpty()) throw new IllegalArgumentException("childName cannot be null or empty");
        StringBuilder sb = new StringBuilder(path);
        for (String s : pathString.split("/")) {
            if (s.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(s);
        }
        return new StorageReference(sb.toString());
    }

    public String getPath() {
        return "/" + path;
    }

    File file() {
        return new File(FirebaseStorage.root(), path);
    }

    /**
     * The whole file is read and stored before this returns, so the task is already complete; a
     * real upload runs in the background and completes later.
     */
    public UploadTask putFile(Uri uri) {
        if (uri == null) throw new IllegalArgumentException("uri cannot be null");
        try (InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? new FileInputStream(uri.getPath())
                : ActivityThread.currentApplication().getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return putBytes(out.toByteArray());
        } catch (IOException | RuntimeException e) {
            return new UploadTask(Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, e)));
        }
    }

    public UploadTask putBytes(byte[] bytes) {
        if (bytes == null) throw new IllegalArgumentException("bytes cannot be null");
        File f = file();
        try {
            if (path.isEmpty()) throw new IOException("Cannot upload to the root reference");
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), bytes);
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(bytes.length)));
        } catch (IOException e) {
            return new UploadTask(Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, e)));
        }
    }

    public Task<Uri> getDownloadUrl() {
        File f = file();
        if (!f.isFile()) return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, null));
        return Tasks.forResult(Uri.fromFile(f));
    }

    public Task<Void> delete() {
        File f = file();
        if (!f.isFile()) return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, null));
        if (!f.delete()) return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, null));
        new File(f.getPath() + ".metadata").delete();
        return Tasks.forResult(null);
    }

    /** Custom metadata, set outside the app, is read from the properties file "<object>.metadata" beside it. */
    public Task<StorageMetadata> getMetadata() {
        File f = file();
        if (!f.isFile()) return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, null));
        Properties custom = new Properties();
        File meta = new File(f.getPath() + ".metadata");
        if (meta.isFile()) {
            try (InputStream in = new FileInputStream(meta)) {
                custom.load(in);
            } catch (IOException e) {
                return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, e));
            }
        }
        return Tasks.forResult(new StorageMetadata(f.length(), custom));
    }

    @Override
    public String toString() {
        // Always names the bucket local, whereas a real reference shows the app's own bucket.
        return "gs://local/" + path;
    }
}
