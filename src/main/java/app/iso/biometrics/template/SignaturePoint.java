package app.iso.biometrics.template;

/**
 * One sample of the record in channel units.
 */
public class SignaturePoint {
    public int x;
    public int y;
    public int dt;
    public int f;
    public int s;
    public int az;
    public int el;

    /** The sample's value in a channel; X and Y are stored with a 32768 offset. */
    public int value(FieldType type) {
        switch (type) {
            case X:
                return x + 32768;
            case Y:
                return y + 32768;
            case DT:
                return dt;
            case F:
                return f;
            case S:
                return s;
            case AZ:
                return az;
            case EL:
                return el;
            default:
                return 0;
        }
    }
}
