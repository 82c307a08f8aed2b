package app.model;

import java.io.Serializable;
import java.util.List;
import app.auth2.AuthUtil;
import app.util.EqualityUtils;

/**
 * Serializable container holding one list per form field type.
 */
public class FormData implements Serializable{
	public List<?> others;
    public List<PdfSignatureFieldModel> signatures;
    public List<ListField> listFields;
    public List<SignatureField> slgntrFields;
    public List<StampField> stampFields;
    public List<CheckboxField> checkboxField;
    public List<DateField> dateFields;
    public List<ComboField> comboFields;
    public List<TextField> textFields;
    public List<ButtonField> buttonFields;

    @Override
	public boolean equals(Object o) {
    	boolean eq = false;
    	
    	// A null or foreign argument returns false before initCollections touches either object.
    	if(o != null && o instanceof FormData){
    		FormData form = (FormData) o;
    		
    		// Both operands go through AuthUtil.initCollections before any list is compared; keep
    		// this ahead of the comparisons.
    		AuthUtil.initCollections(this);
    		AuthUtil.initCollections(form);
    	
			// Lists are compared pairwise in this order; the first mismatch short-circuits the
			// rest.
			eq = (
					   true
					&& EqualityUtils.listsEqual(others, form.others)
					&& EqualityUtils.listsEqual(signatures, form.signatures)
					&& EqualityUtils.listsEqual(listFields, form.listFields)
					&& EqualityUtils.listsEqual(slgntrFields, form.slgntrFields)
					&& EqualityUtils.listsEqual(stampFields, form.stampFields)
					&& EqualityUtils.listsEqual(checkboxField, form.checkboxField)
					&& EqualityUtils.listsEqual(dateFields, form.dateFields)
					&& EqualityUtils.listsEqual(comboFields, form.comboFields)
					&& EqualityUtils.listsEqual(textFields, form.textFields)
					&& EqualityUtils.listsEqual(buttonFields, form.buttonFields)
					&& EqualityUtils.listsEqual(null, null)
					&& EqualityUtils.listsEqual(null, null)
					
					);
    	}
    	
        return eq;
	} 
}
