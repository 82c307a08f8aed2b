package app.iso.biometrics.template;

import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

/**
 * A representation's header: capture time, device technology, device vendor (reserved1) and type
 * (reserved2) ids, quality record and its channels.
 */
public class BlockHeader {
    public Date date = new Date();
    public InputDevice device = InputDevice.UNKNOWN;
    public int reserved1;
    public int reserved2;
    public HeaderExtra extra = new HeaderExtra();
    public final Map<FieldType, Field> fields = new EnumMap<>(FieldType.class);
}
