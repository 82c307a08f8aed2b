/*
 * Firebase stand-in (own code, not Firebase's): copies a local file (file: or content: Uri) into
 * the storage folder at its reference's path, in chunks, on the main looper, telling the progress
 * listeners after each chunk, then completing with the final TaskSnapshot (or a StorageException).
 */
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.standin.MainThread;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    private static final int CHUNK = 256 * 1024;

    final StorageReference reference;
    private final Uri source;
    private final File target;
    private volatile long bytesTransferred;
    private volatile long totalByteCount = -1;

    UploadTask(StorageReference reference, Uri source, File target) {
        this.reference = reference;
        this.source = source;
        this.target = target;
    }

    /** The state of the upload at one moment. */
    public class TaskSnapshot {
        private final long transferred = bytesTransferred;
        private final long total = totalByteCount;

        public long getBytesTransferred() {
            return transferred;
        }

        public long getTotalByteCount() {
            return total;
        }

        /** Names this upload (the stored file); never null. */
        public Uri getUploadSessionUri() {
            return Uri.fromFile(target);
        }

        public StorageReference getStorage() {
            return reference;
        }

        public UploadTask getTask() {
            return UploadTask.this;
        }
    }

    void schedule() {
        MainThread.post(this::run);
    }

    private void run() {
        File partial = new File(target.getPath() + ".part");
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            try (InputStream in = open(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[CHUNK];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    bytesTransferred += n;
                    if (totalByteCount < bytesTransferred) {
                        totalByteCount = bytesTransferred;
                    }
                    progress(new TaskSnapshot());
                }
            }
            if (target.exists() && !target.delete() || !partial.renameTo(target)) {
                throw new IOException("Cannot store " + target);
            }
            totalByteCount = bytesTransferred;
            reference.getStorage().finished(this);
            completion.setResult(new TaskSnapshot());
        } catch (FileNotFoundException e) {
            partial.delete();
            reference.getStorage().finished(this);
            completion.setException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "File not found: " + source, e));
        } catch (IOException | RuntimeException e) {
            partial.delete();
            reference.getStorage().finished(this);
            completion.setException(new StorageException(StorageException.ERROR_UNKNOWN, "Upload failed: " + e.getMessage(), e));
        }
    }

    private InputStream open() throws IOException {
        String scheme = source.getScheme();
        if (scheme == null || scheme.equals("file")) {
            File file = new File(source.getPath());
            totalByteCount = file.length();
            return new FileInputStream(file);
        }
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (context == null) {
            throw new FileNotFoundException("No Context to open " + source);
        }
        InputStream in = context.getContentResolver().openInputStream(source);
        if (in == null) {
            throw new FileNotFoundException(String.valueOf(source));
        }
        return in;
    }
}
