package g.l.a.i.media;

import java.util.Locale;

/**
 * File type checks by name extension, and the mime types the pickers accept.
 */
public final class FileTypeUtils {

    /** What the attachment picker offers: images, audio, video, PDF, text, and office files. */
    public static final String[] mimeTypes = {
            "image/*",
            "audio/*",
            "video/*",
            "application/pdf",
            "text/plain",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    };

    private FileTypeUtils() {
    }

    public static boolean isImage(String path) {
        return hasExtension(path, ".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp");
    }

    public static boolean isSpreadsheet(String path) {
        return hasExtension(path, ".xls", ".xlsx", ".csv", ".ods");
    }

    public static boolean isWordDocument(String path) {
        return hasExtension(path, ".doc", ".docx", ".odt", ".rtf");
    }

    private static boolean hasExtension(String path, String... extensions) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
