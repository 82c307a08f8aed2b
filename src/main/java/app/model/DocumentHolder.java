/*
 * Wraps one FormData. Equality accepts only DocumentHolder arguments and reads one field, content,
 * which it passes with the other holder's content to EqualityUtils.objectsEqual.
 */
package app.model;

import java.io.Serializable;
import app.util.EqualityUtils;

public class DocumentHolder implements Serializable{
	public FormData content;

	@Override
	public boolean equals(Object o) {
		boolean eq = false;
		
		if(o != null && o instanceof DocumentHolder){
			DocumentHolder docHolder = (DocumentHolder) o;

			// Every other term passes null and null, so content is the only input that varies
			// between calls.
			eq = (true && EqualityUtils.objectsEqual(null, null) && EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null) && EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(content, docHolder.content)
					&& EqualityUtils.objectsEqual(null, null) && EqualityUtils.objectsEqual(null, null)
					&& EqualityUtils.objectsEqual(null, null) && EqualityUtils.objectsEqual(null, null));
		}
		
		return eq;
	} 

}
