/*
 * Text with checked and visible flags, where visible starts as true. clone makes an independent
 * copy because String and Boolean are immutable.
 */
package app.model;

import app.util.EqualityUtils;

public class OptionItem {
	public String text;
	public Boolean checked;
	public Boolean visible = true;

	@Override
	public Object clone(){
		OptionItem item = new OptionItem();
		item.visible = visible;
		item.text = text;
		item.checked = checked;
		return item;
	}

	@Override
	public boolean equals(Object o) {
		// Returns false for null, since instanceof is false for it, and for any other class.
		if(!(o instanceof OptionItem))return false;
		OptionItem ot = (OptionItem)o;
		
		boolean visibleEq = EqualityUtils.objectsEqual(visible, ot.visible);
		boolean textEq = EqualityUtils.objectsEqual(text, ot.text);
		boolean checkedEq = EqualityUtils.objectsEqual(checked, ot.checked);
		
		return (visibleEq && textEq && checkedEq);
	} 
}
