/*
 * Lists the device models the signature code knows, each with the name string that DeviceProfile
 * compares against a reported model name; OTHER is the fallback.
 */
package app.ui.signature;

public enum DeviceModel {
    GALAXY_TAB_A9 ("SM-P550"),
    GALAXY_NOTE_10_1 ("SM-N8000"),
    GALAXY_NOTE_10_1_2014 ("SM-P600"),
    GALAXY_TAB_S3 ("SM-T820"),
    GALAXY_TAB_S3LTE ("SM-T827"),
    GALAXY_TAB_A6 ("SM-P580"),
    GALAXY_TAB_A2016 ("SM-P585"),
    GALAXY_TAB_ACTIVE_2 ("SM-T395"),
    MSM_8953 ("msm8953 for arm64"),
    GALAXY_TAB_A2016_LTE ("SM-P587"),
    GALAXY_TAB_S ("SM-T807"),
    GALAXY_TAB_S4 ("SM-T830"),
    GALAXY_TAB_S4_LTE ("SM-T837"),
    GALAXY_T365 ("SM-T365"),
    OTHER ("other");

    /**
     * Matched exactly by DeviceProfile's lookup loop; four models also match by prefix.
     */
    public final String modelName;

    private DeviceModel(String name) {
        modelName = name;
    }
}
