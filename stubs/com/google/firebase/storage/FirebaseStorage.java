/*
 * Firebase stand-in (own code, not Firebase's): files kept on this machine. Each object lives at
 * <root>/<its path>, the root being the system property "taskware.storage.dir" if set, else
 * <java.io.tmpdir>/taskware-storage. Download URLs are file: URLs of those files.
 */
package com.google.firebase.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private final List<UploadTask> activeUploads = new ArrayList<>();

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The folder the objects are kept in. */
    public static File rootDirectory() {
        String dir = System.getProperty("taskware.storage.dir");
        return dir != null && !dir.isEmpty() ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "taskware-storage");
    }

    File fileOf(String path) {
        return new File(rootDirectory(), path);
    }

    void started(UploadTask task) {
        synchronized (activeUploads) {
            activeUploads.add(task);
        }
    }

    void finished(UploadTask task) {
        synchronized (activeUploads) {
            activeUploads.remove(task);
        }
    }

    List<UploadTask> activeUploadsUnder(String path) {
        List<UploadTask> out = new ArrayList<>();
        synchronized (activeUploads) {
            for (UploadTask t : activeUploads) {
                String p = t.reference.getPath();
                if (path.isEmpty() || p.equals(path) || p.startsWith(path + "/")) {
                    out.add(t);
                }
            }
        }
        return out;
    }
}
