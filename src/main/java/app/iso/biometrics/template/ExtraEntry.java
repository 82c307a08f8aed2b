package app.iso.biometrics.template;

/**
 * A quality block of a representation: score (255: not computed), quality algorithm vendor and id.
 */
public class ExtraEntry {
    public int score = 255;
    public int vendorId = 0;
    public int algorithmId = 0;
}
