package app.iso.biometrics.template;

/**
 * The channels of an ISO/IEC 19794-7 signature sample, in the order of the channel inclusion
 * field (X is its highest bit).
 */
public enum FieldType {
    X, Y, Z, VX, VY, AX, AY, T, DT, F, S, TX, TY, AZ, EL, R;

    /** This channel's bit in the 16-bit channel inclusion field. */
    public int inclusionBit() {
        return 1 << (15 - ordinal());
    }
}
