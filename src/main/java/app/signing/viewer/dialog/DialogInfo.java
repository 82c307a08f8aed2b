package app.signing.viewer.dialog;

/**
 * An alert the document asks the viewer to show: its text, which buttons it has, and the button
 * the user pressed (pressed, set by the dialog's listeners: 1 none, 2 ok, 3 cancel, 4 no, 5 yes).
 */
public class DialogInfo {
    public enum ButtonType {
        OKDIALOG, OKCANCELDIALOG, YESNODIALOG, YESNOCANCELDIALOG
    }

    public String title;
    public String message;
    public int logKey;
    public ButtonType buttonType = ButtonType.OKDIALOG;
    public int pressed = 1;

    public DialogInfo(String title, String message, ButtonType buttonType) {
        this.title = title;
        this.message = message;
        this.buttonType = buttonType;
    }
}
