/*
 * Firebase stand-in (own code, not Firebase's): one object path in the local storage folder
 * (see FirebaseStorage): upload a file to it, get its download URL, delete it, list the uploads
 * running under it.
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        List<String> keys = new ArrayList<>();
        for (String key : (path + "/" + pathString).split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return new StorageReference(storage, String.join("/", keys));
    }

    /** The path from the root, starting with "/". */
    public String getPath() {
        return "/" + path;
    }

    String path() {
        return path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    /** Copies the file (file: or content: Uri) to this path; it starts on the main looper. */
    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask(this, uri, storage.fileOf(path));
        storage.started(task);
        task.schedule();
        return task;
    }

    /** A file: URL of the stored object; fails with ERROR_OBJECT_NOT_FOUND when there is none. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        File file = storage.fileOf(path);
        if (file.isFile()) {
            source.setResult(Uri.fromFile(file));
        } else {
            source.setException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                    "Object does not exist at location: " + getPath(), null));
        }
        return source.getTask();
    }

    public Task<Void> delete() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        File file = storage.fileOf(path);
        if (file.isFile() && file.delete()) {
            source.setResult(null);
        } else {
            source.setException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                    "Object does not exist at location: " + getPath(), null));
        }
        return source.getTask();
    }

    /** The uploads not yet finished at or under this path. */
    public List<UploadTask> getActiveUploadTasks() {
        return storage.activeUploadsUnder(path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && ((StorageReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "gs://local/" + path;
    }
}
