/*
 * Callback receiving the full PIN once every field holds a character.
 */
package widget.pin;

public interface PinListener {
    public void onPinEntered(String pin);
}
