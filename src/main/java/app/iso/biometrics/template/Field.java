package app.iso.biometrics.template;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * A channel of the record with its description values (scaling, min, max ...).
 */
public class Field {
    public final FieldType type;
    public final Map<AttributeKey, Double> attributes = new EnumMap<>(AttributeKey.class);

    public Field(FieldType type) {
        this.type = type;
    }

    /**
     * The channel description: a preamble byte flagging the values present, then each value. A
     * scaling value is written as 5-bit exponent and 11-bit mantissa, 2^(e-16) * (1 + m/2048); the
     * others as 2-byte integers.
     */
    public void writeDescription(ByteArrayOutputStream out) {
        int preamble = 0;
        for (AttributeKey key : attributes.keySet()) preamble |= key.preambleBit;
        out.write(preamble);
        for (Map.Entry<AttributeKey, Double> e : attributes.entrySet()) {
            int v = e.getKey() == AttributeKey.SCALING_VALUE ? encodeScaling(e.getValue()) : (int) Math.round(e.getValue());
            out.write((v >> 8) & 0xff);
            out.write(v & 0xff);
        }
    }

    public static int encodeScaling(double value) {
        int exponent = (int) Math.floor(Math.log(value) / Math.log(2));
        double mantissa = value / Math.pow(2, exponent) - 1.0;
        int m = (int) Math.round(mantissa * 2048);
        if (m == 2048) {
            m = 0;
            exponent++;
        }
        int e = Math.min(Math.max(exponent + 16, 0), 31);
        return (e << 11) | (m & 0x7ff);
    }
}
