/*
 * Background task that, holding the viewer's formLock, copies the current PDF data into the saved
 * copy, returning 0 on success and 1 otherwise. Before copying it walks the PDF data's item lists
 * and matches each item by name against a template field list. Matched choice, date, option and
 * text items call viewer.checkComponent(null). An exception in any loop skips the copy.
 * onPostExecute runs the viewer's changeReporter only after a successful copy.
 */
package app.biometric;

import app.model.ChoiceItem;
import app.model.CheckboxField;
import app.model.DateField;
import app.model.ListField;
import app.model.LongItem;
import app.model.OptionItem;
import app.model.SignatureField;
import app.model.TagItem;
import app.model.TextItem;
import app.model.StampField;

import app.task.BackgroundTask;

import java.util.Objects;

public class SaveDocumentTask extends BackgroundTask<Void, Void, Integer> {
    public final FormPageView viewer;

    public SaveDocumentTask(FormPageView viewer) {
        this.viewer = viewer;
    }

    @Override
    public Integer doInBackground(Void... params) {
        // 1 is the default and becomes 0 only once copyInto returns normally, so an unchanged
        // document also yields 1 and triggers no report.
        Integer ret = 1;

        synchronized (viewer.formLock) {
            // Re-checked under the lock because the launcher compared earlier, and a task that ran
            // in between may already have copied the same data.
            if (viewer.formLock.equals(viewer.getPdfData())) {
                return ret;
            }

            // Any exception jumps
            // to the outer catch and skips the remaining loops and copyInto.
            try {
                // Choice items are matched to template pageFields by name, and the first non-null
                // field with an equal name wins. A null name or a missing template or list leaves
                // f null.
                for(ChoiceItem c : viewer.getPdfData().choiceItems) {
                    ListField f = null;
                    if(c.name != null && viewer.getTemplate()!=null && viewer.getTemplate().pageFields != null)
                        for (ListField g : viewer.getTemplate().pageFields) {
                            if (g != null && c.name.equals(g.name)) {
                                f = g;
                                break;
                            }
                        }
                    // An item with no matching template field is skipped.
                    if (f == null) continue;
                    // The matched field is used only to decide whether this call happens; the
                    // argument passed is null.
                    viewer.checkComponent(null);
                }
                // Date items use their key against template dateFields, with the same first-match
                // rule.
                for(LongItem l : viewer.getPdfData().longItems) {
                    DateField f = null;
                    if(l.key != null && viewer.getTemplate()!=null && viewer.getTemplate().dateFields != null)
                        for (DateField g : viewer.getTemplate().dateFields) {
                            if (g != null && l.key.equals(g.name)) {
                                f = g;
                                break;
                            }
                        }
                    if (f == null) continue;
                    viewer.checkComponent(null);
                }
                for(OptionItem l : viewer.getPdfData().settingItems) {
                    CheckboxField f = null;
                    if(l.text != null && viewer.getTemplate()!=null && viewer.getTemplate().imageFields != null)
                        for (CheckboxField g : viewer.getTemplate().imageFields) {
                            if (g != null && l.text.equals(g.name)) {
                                f = g;
                                break;
                            }
                        }
                    // Looks up the saved option with the same text in formLock.settingItems, so
                    // that an option whose checked flag has not changed can be skipped.
                    OptionItem s = null;
                    if(l.text != null && viewer.formLock!= null && viewer.formLock.settingItems != null)
                        for (OptionItem g : viewer.formLock.settingItems) {
                            if (g != null && l.text.equals(g.text)) {
                                s = g;
                                break;
                            }
                        }
                    // a flag is compared only when the saved copy has the option
                    if (s != null && l.checked != null && s.checked != null && l.checked.booleanValue() == s.checked.booleanValue()) continue;
                    if (f == null) continue;
                    viewer.checkComponent(null);

                }
                for(TagItem t : viewer.getPdfData().tagItems) {
                    if(t.caption != null && viewer.getTemplate()!=null && viewer.getTemplate().tagFields != null)
                        for(StampField g : viewer.getTemplate().tagFields){
                            if(g != null && t.caption.equals(g.name)){
                                break;
                            }
                        }
                }
                // Text items match by title against template numberFields.
                for(TextItem l : viewer.getPdfData().textItems) {
                    SignatureField f = null;
                    if(l.title != null && viewer.getTemplate()!=null && viewer.getTemplate().numberFields != null)
                        for (SignatureField g : viewer.getTemplate().numberFields) {
                            if (g != null && l.title.equals(g.name)) {
                                f = g;
                                break;
                            }
                        }
                    if (f == null) continue;
                    viewer.checkComponent(null);
                }
                // The copy has its own catch, so a RuntimeException from copyInto leaves ret at 1
                // without reaching the outer handler.
                try {
                    // The saved copy in formLock is the target, and it is what later equality
                    // checks compare the live data against.
                    viewer.getPdfData().copyInto(viewer.formLock);
                    ret = 0;
                } catch (RuntimeException exp) {
                    // ignored
                }
            } catch (Exception e) {
                // any failure still reports 1
            }
        }
        return ret;
    }

    @Override
    public void onPostExecute(Integer result) {
        // Only a result of exactly 0 triggers the reporter. A null result, or 1 from a skipped or
        // failed save, does nothing.
        if (result != null && result == 0) {
            // Read once into a local, so the null check and the call use the same value.
            Runnable runnable = viewer.changeReporter;
            if (runnable != null) runnable.run();
        }
    }
}
