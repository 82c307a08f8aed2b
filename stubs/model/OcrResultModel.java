/*
 * Stand-in for the ID-card scanner library's result (proprietary, not served): the values read
 * from the card and the card's photo as Base64 PNG.
 */
package model;

public class OcrResultModel {
    private final String tckn;
    private final String name;
    private final String surname;
    private final String birthYear;
    private final String cardPhoto;

    public OcrResultModel(String tckn, String name, String surname, String birthYear, String cardPhoto) {
        this.tckn = tckn;
        this.name = name;
        this.surname = surname;
        this.birthYear = birthYear;
        this.cardPhoto = cardPhoto;
    }

    public String getTckn() {
        return tckn;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public String getCardPhoto() {
        return cardPhoto;
    }
}
