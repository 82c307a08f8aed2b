package app.model;

import java.io.Serializable;
import app.util.EqualityUtils;

public class ListField extends FieldBase implements Serializable{

	@Override
	public boolean  equals(Object o) {
		boolean eq = false;
	    // A non-null ListField with the same name and required flag passes; the remaining terms
	    // use only null and Boolean.FALSE constants, no fields.
	    if(o != null && o instanceof ListField){
	    	ListField li = (ListField) o;
	    	
	    	eq = (true && EqualityUtils.objectsEqual(name, li.name)
					   && EqualityUtils.objectsEqual(required, li.required)
					   && EqualityUtils.objectsEqual(null, null)
					   && EqualityUtils.objectsEqual(null, null)
					   && EqualityUtils.objectsEqual(null, null)
					   && EqualityUtils.objectsEqual(null, null)
					   && EqualityUtils.objectsEqual(Boolean.FALSE, Boolean.FALSE)
					   && (EqualityUtils.objectsEqual(null, null) && EqualityUtils.objectsEqual(null, null)));
	    }
	    
		return eq;
	}
}
