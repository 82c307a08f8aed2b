/*
 * Creates a signature click listener from the form, shared signature list, audit trail, control
 * rules and per-signer face and card image maps.
 */
package app.biometric;

import android.content.Context;

import app.audit.AuditTrail;
import app.listener.SignatureClickListener;
import app.model.ChoiceItem;
import app.model.FormData;
import app.model.ItemGroup;

import java.util.HashMap;
import java.util.List;

public interface SignatureDialogFactory {

    SignatureClickListener createDialog(Context context, FormData form, List<ItemGroup> signatures, AuditTrail logger, List<ChoiceItem> controls, HashMap<String, String> faceimages, HashMap<String, String> idcards);

}
