package app.iso.biometrics.template;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * An ISO/IEC 19794-7 signature/sign time series record (full format). encode2007 writes the 2007
 * layout ("SDI\0", " 10\0", channel inclusion and descriptions, two reserved bytes, a 3-byte sample
 * count, the samples) from pointSets[0] and the fields added; encode2014 writes the 2014 layout
 * ("SDI\0", "030\0", record length, representation count, certification flag, then each block
 * with its length, capture time, device, quality record, channels, samples and an empty extended
 * data length). Each sample writes 2 bytes per channel, in channel order.
 */
public class SignatureTemplate {
    public List<List<SignaturePoint>> pointSets = new ArrayList<>();
    public List<SignatureBlock> blocks = new ArrayList<>();
    public final Map<FieldType, Field> fields = new EnumMap<>(FieldType.class);

    public SignatureTemplate() {
        pointSets.add(new ArrayList<SignaturePoint>());
        blocks.add(new SignatureBlock());
    }

    public void addField(Field field) {
        fields.put(field.type, field);
    }

    public byte[] encode2007() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "SDI\0");
        writeAscii(out, " 10\0");
        writeChannels(out, fields);
        writeInt(out, 0, 2);
        List<SignaturePoint> points = pointSets.isEmpty() ? new ArrayList<SignaturePoint>() : pointSets.get(0);
        writeInt(out, points.size(), 3);
        writeSamples(out, fields, points);
        return out.toByteArray();
    }

    public byte[] encode2014() {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (SignatureBlock block : blocks) {
            byte[] representation = encodeBlock(block);
            writeInt(body, representation.length + 4, 4);
            body.write(representation, 0, representation.length);
        }
        byte[] representations = body.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "SDI\0");
        writeAscii(out, "030\0");
        writeInt(out, 15 + representations.length, 4);
        writeInt(out, blocks.size(), 2);
        out.write(0);
        out.write(representations, 0, representations.length);
        return out.toByteArray();
    }

    private byte[] encodeBlock(SignatureBlock block) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BlockHeader header = block.header;
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTime(header.date);
        writeInt(out, c.get(Calendar.YEAR), 2);
        out.write(c.get(Calendar.MONTH) + 1);
        out.write(c.get(Calendar.DAY_OF_MONTH));
        out.write(c.get(Calendar.HOUR_OF_DAY));
        out.write(c.get(Calendar.MINUTE));
        out.write(c.get(Calendar.SECOND));
        writeInt(out, c.get(Calendar.MILLISECOND), 2);
        out.write(header.device == null ? 0 : header.device.code);
        writeInt(out, header.reserved1, 2);
        writeInt(out, header.reserved2, 2);
        List<ExtraEntry> quality = header.extra == null ? new ArrayList<ExtraEntry>() : header.extra.entries;
        out.write(quality.size());
        for (ExtraEntry q : quality) {
            out.write(q.score);
            writeInt(out, q.vendorId, 2);
            writeInt(out, q.algorithmId, 2);
        }
        writeChannels(out, header.fields);
        writeInt(out, block.points.size(), 2);
        writeSamples(out, header.fields, block.points);
        writeInt(out, 0, 2);
        return out.toByteArray();
    }

    private static void writeChannels(ByteArrayOutputStream out, Map<FieldType, Field> channels) {
        int inclusion = 0;
        for (FieldType type : channels.keySet()) inclusion |= type.inclusionBit();
        writeInt(out, inclusion, 2);
        for (Field field : channels.values()) field.writeDescription(out);
    }

    private static void writeSamples(ByteArrayOutputStream out, Map<FieldType, Field> channels, List<SignaturePoint> points) {
        for (SignaturePoint p : points) {
            for (FieldType type : channels.keySet()) {
                writeInt(out, p.value(type), 2);
            }
        }
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        for (int i = 0; i < s.length(); i++) out.write(s.charAt(i));
    }

    private static void writeInt(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = bytes - 1; i >= 0; i--) out.write((value >> (8 * i)) & 0xff);
    }
}
