/*
 * A mutable box for one boolean, set at construction and writable afterward through value.
 */
package app.model;

public class BooleanWrapper {
	public BooleanWrapper(boolean data){
		this.value = data;
	}
	public boolean value;
}
