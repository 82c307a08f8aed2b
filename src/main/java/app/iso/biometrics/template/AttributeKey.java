package app.iso.biometrics.template;

/**
 * The optional values of a channel description, in their order; each has a bit in the
 * description's preamble byte.
 */
public enum AttributeKey {
    SCALING_VALUE(0x80), MIN_VALUE(0x40), MAX_VALUE(0x20), AVERAGE_VALUE(0x10), STANDARD_DEVIATION(0x08);

    public final int preambleBit;

    AttributeKey(int preambleBit) {
        this.preambleBit = preambleBit;
    }
}
