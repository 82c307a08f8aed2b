package app.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Enabled state of the form's controls by field name; a name missing here counts as enabled.
 */
public class ControlStatus {
    public static final Map<String, Boolean> enabledStates = new HashMap<>();
}
