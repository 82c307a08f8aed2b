package app.model;

public class KeyValue {
	/**
	 * Neither argument is stored; the class has no fields.
	 */
	public KeyValue(String key, String value){}

}
