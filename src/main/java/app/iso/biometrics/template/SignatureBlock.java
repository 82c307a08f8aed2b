package app.iso.biometrics.template;

import java.util.ArrayList;
import java.util.List;

/**
 * One signature representation: its header and samples.
 */
public class SignatureBlock {
    public BlockHeader header = new BlockHeader();
    public List<SignaturePoint> points = new ArrayList<>();
}
