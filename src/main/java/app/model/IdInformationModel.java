/*
 * Four public strings set by the constructor, where the names parameter fills the name field.
 */
package app.model;

public class IdInformationModel {
	public String tckn;
	public String name;
	public String surname;
	public String birthYear;
	
	public IdInformationModel(String tckn, String names, String surname,
			String birthYear) {
		super();
		this.tckn = tckn;
		this.name = names;
		this.surname = surname;
		this.birthYear = birthYear;
	}

	/**
	 * Each value appears in single quotes, and a null prints as 'null', for example name='null'.
	 */
	@Override
	public String toString() {
		return "IDInformationModel{" +
				"tckn='" + tckn + '\'' +
				", name='" + name + '\'' +
				", surname='" + surname + '\'' +
				", birthYear='" + birthYear + '\'' +
				'}';
	}
}
