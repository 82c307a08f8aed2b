package app.model;

public class Contact {

	/**
	 * None of the three arguments is stored; Contact holds no state.
	 */
	public Contact(String data1, String value, String category){}

}
