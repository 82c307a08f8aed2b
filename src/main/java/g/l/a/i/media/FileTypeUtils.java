package g.l.a.i.media;

/**
 * File type checks by name extension, and the mime types the pickers accept.
 */
public final class FileTypeUtils {

    private FileTypeUtils() {
    }
}
