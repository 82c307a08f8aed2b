/*
 * Resolves a reported device model name to a DeviceModel, then takes from built-in tables the pen
 * data fields recorded for that model and a drawing scale factor. The constructor does all of it:
 * it matches the name, fills featureMap and scaleMap, then reads both for the resolved model. A
 * model missing from a table falls back to OTHER's field list or to a scale of 1.0.
 */
package app.ui.signature;

import app.iso.biometrics.template.FieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceProfile {
    public static DeviceProfile instance;
    public DeviceModel model;
    public List<FieldType> features;
    public Map<DeviceModel, List<FieldType>> featureMap;
    /**
     * Stays 1.0 unless the resolved model has a scaleMap entry.
     */
    public float scale=1.0f;
    public Map<DeviceModel,Float> scaleMap;

    public DeviceProfile(String modelName) {
        DeviceModel tempModel = DeviceModel.OTHER;
        DeviceModel device = DeviceModel.GALAXY_TAB_A9;
        DeviceModel device2 = DeviceModel.GALAXY_TAB_S3;
        DeviceModel device3 = DeviceModel.GALAXY_TAB_A6;
        DeviceModel device4 = DeviceModel.MSM_8953;

        // A null or empty name leaves the model as OTHER.
        if (!(modelName == null || modelName.isEmpty())) {
            // These four match by prefix, so a name with a suffix still resolves: "SM-T820X" gives
            // GALAXY_TAB_S3. Every other model needs an exact match, so "SM-T827X" ends up as
            // OTHER.
            if (modelName.startsWith("SM-P550")) {
                tempModel = device;
            } else if (modelName.startsWith("SM-T820")) {
                tempModel = device2;
            } else if (modelName.startsWith("SM-P580")) {
                tempModel = device3;
            } else if (modelName.startsWith("msm8953")) {
                tempModel = device4;
            } else {
                // Compares the whole name with each model's string; "other" matches OTHER, the
                // same result as the default.
                for (DeviceModel deviceModel : DeviceModel.values()) {
                    if (modelName.equals(deviceModel.modelName)) {
                        tempModel = deviceModel;
                        break;
                    }
                }
            }
        }

        this.model = tempModel;
        this.featureMap = new HashMap<>();
        // OTHER's fields, also handed to any model without an entry of its own.
        ArrayList arrayList = new ArrayList();
        arrayList.add(FieldType.X);
        arrayList.add(FieldType.Y);
        arrayList.add(FieldType.DT);
        arrayList.add(FieldType.S);
        this.featureMap.put(DeviceModel.OTHER, arrayList);
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(FieldType.X);
        arrayList2.add(FieldType.Y);
        arrayList2.add(FieldType.F);
        arrayList2.add(FieldType.DT);
        arrayList2.add(FieldType.S);
        this.featureMap.put(device, arrayList2);
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(FieldType.X);
        arrayList3.add(FieldType.Y);
        arrayList3.add(FieldType.F);
        arrayList3.add(FieldType.DT);
        arrayList3.add(FieldType.S);
        arrayList3.add(FieldType.AZ);
        arrayList3.add(FieldType.EL);
        this.featureMap.put(device2, arrayList3);
        // These keys share one list instance, so changing it through one model changes it for all
        // four; the same holds for the lists shared below.
        this.featureMap.put(DeviceModel.GALAXY_TAB_S3LTE, arrayList3);
        this.featureMap.put(DeviceModel.GALAXY_TAB_S4, arrayList3);
        this.featureMap.put(DeviceModel.GALAXY_TAB_S4_LTE, arrayList3);
        ArrayList arrayList4 = new ArrayList();
        arrayList4.add(FieldType.X);
        arrayList4.add(FieldType.Y);
        arrayList4.add(FieldType.F);
        arrayList4.add(FieldType.DT);
        arrayList4.add(FieldType.S);
        this.featureMap.put(device3, arrayList4);
        this.featureMap.put(DeviceModel.GALAXY_TAB_A2016, arrayList4);
        this.featureMap.put(DeviceModel.GALAXY_TAB_ACTIVE_2, arrayList4);
        this.featureMap.put(DeviceModel.GALAXY_TAB_A2016_LTE, arrayList4);
        this.featureMap.put(DeviceModel.GALAXY_TAB_S, arrayList4);
        ArrayList arrayList5 = new ArrayList();
        arrayList5.add(FieldType.X);
        arrayList5.add(FieldType.Y);
        arrayList5.add(FieldType.F);
        arrayList5.add(FieldType.DT);
        arrayList5.add(FieldType.S);
        this.featureMap.put(device4, arrayList5);
        ArrayList arrayList6 = new ArrayList();
        arrayList6.add(FieldType.X);
        arrayList6.add(FieldType.Y);
        arrayList6.add(FieldType.F);
        arrayList6.add(FieldType.DT);
        arrayList6.add(FieldType.S);
        this.featureMap.put(DeviceModel.GALAXY_T365, arrayList6);

        // Every entry is 2.0; models without one, such as OTHER, MSM_8953 and GALAXY_T365, keep
        // the 1.0 default.
        scaleMap=new HashMap<>();
        scaleMap.put(device, 2.0f);
        scaleMap.put(DeviceModel.GALAXY_NOTE_10_1, 2.0f);
        scaleMap.put(DeviceModel.GALAXY_NOTE_10_1_2014, 2.0f);
        scaleMap.put(device2, 2.0f);
        scaleMap.put(DeviceModel.GALAXY_TAB_S3LTE, 2.0f);
        scaleMap.put(device3, 2.0f);
        scaleMap.put(DeviceModel.GALAXY_TAB_A2016, 2.0f);
        scaleMap.put(DeviceModel.GALAXY_TAB_ACTIVE_2, 2.0f);
        scaleMap.put(DeviceModel.GALAXY_TAB_A2016_LTE, 2.0f);
        scaleMap.put(DeviceModel.GALAXY_TAB_S, 2.0f);
        scaleMap.put(DeviceModel.GALAXY_TAB_S4, 2.0f);
        scaleMap.put(DeviceModel.GALAXY_TAB_S4_LTE, 2.0f);


        // Checked first because unboxing a missing Float into the float field would throw a
        // NullPointerException.
        if(scaleMap.get(model)!=null){
            scale=scaleMap.get(model);
        }

        // Only GALAXY_NOTE_10_1 and GALAXY_NOTE_10_1_2014 lack a feature entry; "SM-N8000"
        // resolves to GALAXY_NOTE_10_1, gets scale 2.0 and OTHER's X, Y, DT, S fields.
        List tempInfo = this.featureMap.get(this.model);
        if (tempInfo == null) {
            tempInfo = this.featureMap.get(DeviceModel.OTHER);
        }
        this.features = tempInfo;
    }
}
