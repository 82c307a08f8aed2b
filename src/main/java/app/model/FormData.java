/*
 * Groups a form's field models into ten typed lists and defines equality over them. equals first
 * runs AuthUtil.initCollections on this and on the argument. It then passes each pair of lists to
 * EqualityUtils.listsEqual, in declaration order.
 */
package app.model;

import java.io.Serializable;
import java.util.List;
import app.auth2.AuthUtil;
import app.util.EqualityUtils;

public class FormData implements Serializable{
	public List<ImageField> genericFields;
    public List<PdfSignatureFieldModel> signatures;
    public List<ListField> pageFields;
    public List<SignatureField> numberFields;
    public List<StampField> tagFields;
    public List<CheckboxField> imageFields;
    public List<DateField> dateFields;
    public List<ComboField> stampFields;
    public List<TextField> fileFields;
    public List<ButtonField> buttonFields;

    @Override
	public boolean equals(Object o) {
    	boolean eq = false;
    	
    	if(o != null && o instanceof FormData){
    		FormData form = (FormData) o;
    		
    		// Both objects, the argument included, go through initCollections before any list is
    		// read.
    		AuthUtil.initCollections(this);
    		AuthUtil.initCollections(form);
    	
			// && stops at the first pair that listsEqual rejects, so later pairs are not compared.
			// The two trailing terms pass only null.
			eq = (
					   true
					&& EqualityUtils.listsEqual(genericFields, form.genericFields)
					&& EqualityUtils.listsEqual(signatures, form.signatures)
					&& EqualityUtils.listsEqual(pageFields, form.pageFields)
					&& EqualityUtils.listsEqual(numberFields, form.numberFields)
					&& EqualityUtils.listsEqual(tagFields, form.tagFields)
					&& EqualityUtils.listsEqual(imageFields, form.imageFields)
					&& EqualityUtils.listsEqual(dateFields, form.dateFields)
					&& EqualityUtils.listsEqual(stampFields, form.stampFields)
					&& EqualityUtils.listsEqual(fileFields, form.fileFields)
					&& EqualityUtils.listsEqual(buttonFields, form.buttonFields)
					&& EqualityUtils.listsEqual(null, null)
					&& EqualityUtils.listsEqual(null, null)
					
					);
    	}
    	
        return eq;
	} 
}
