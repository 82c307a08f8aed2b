/*
 * Firebase stand-in (own code, not Firebase's): files kept on this machine. Each object lives at
 * <root>/<its path>, the root being the folder named by the system property "taskware.storage.dir"
 * if set, else a new folder of this run, <java.io.tmpdir>/taskware-storage<random> (then written
 * to that property, so a server in the same JVM finds it). Download URLs are file: URLs.
 */
package com.google.firebase.storage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class FirebaseStorage {

    public static final String ROOT_PROPERTY = "taskware.storage.dir";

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
    public static synchronized File rootDirectory() {
        String dir = System.getProperty(ROOT_PROPERTY);
        if (dir == null || dir.isEmpty()) {
            try {
                dir = Files.createTempDirectory("taskware-storage").toString();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot create the storage folder", e);
            }
            System.setProperty(ROOT_PROPERTY, dir);
        }
        return new File(dir);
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
                String p = t.reference.path();
                if (path.isEmpty() || p.equals(path) || p.startsWith(path + "/")) {
                    out.add(t);
                }
            }
        }
        return out;
    }
}
