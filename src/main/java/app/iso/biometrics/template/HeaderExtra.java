package app.iso.biometrics.template;

import java.util.ArrayList;
import java.util.List;

/**
 * The quality record of a representation.
 */
public class HeaderExtra {
    public List<ExtraEntry> entries = new ArrayList<>();
}
