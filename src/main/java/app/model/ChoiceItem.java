/*
 * A named choice with a value and a selected flag that starts as true. clone gives an independent
 * copy because String and Boolean are immutable.
 */
package app.model;

import java.io.Serializable;
import app.util.EqualityUtils;

public class ChoiceItem implements Serializable{
	public String name;
	public String value;
	public Boolean selected = true;

	@Override
	public Object clone(){
		ChoiceItem item = new ChoiceItem();
		item.selected = selected;
		item.name = name;
		item.value = value;
		return item;
	}

	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof ChoiceItem))return false;
		ChoiceItem other = (ChoiceItem)obj;
		
		// This check runs before the null-name test, so an item with a null name still equals
		// itself.
		if(this == obj)return true;
		
		// A null name makes equals return false for any other argument.
		if(name == null)return false;
		
		boolean idmatch = name.equals(other.name);
		boolean valuematch = EqualityUtils.objectsEqual(value, other.value);
		boolean selectedmatch = EqualityUtils.objectsEqual(selected, other.selected);
		return (idmatch && valuematch && selectedmatch);
	} 
	
}
