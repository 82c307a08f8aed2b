package app.model;

import java.io.Serializable;
import app.util.EqualityUtils;

public class SignatureField extends FieldBase implements Serializable{
	/** The choices of a drop-down field. */
	public java.util.List<String> options;

	@Override
	public boolean equals(Object o) {
		boolean eq = false;
		
		// Only the type check depends on o; no SignatureField field is read on either side.
		if(o != null && o instanceof SignatureField){
			SignatureField simple = (SignatureField) o;
			
			eq = ( true && EqualityUtils.objectsEqual(null, null)
					   && EqualityUtils.objectsEqual(null, null) 
					   && EqualityUtils.listsEqual(null, null)
					   && EqualityUtils.objectsEqual(null, null)
					   && EqualityUtils.objectsEqual(null, null)
					   && EqualityUtils.objectsEqual(null, null)
					   && (EqualityUtils.objectsEqual(null, null) && EqualityUtils.objectsEqual(null, null)));
		}
		
		return eq;
	} 
}
