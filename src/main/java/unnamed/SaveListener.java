/* Told when the account screen has saved the account. */
package unnamed;

public interface SaveListener {
    void onSaved();
}
