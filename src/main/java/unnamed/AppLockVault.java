/*
 * The app lock's store: its own private preferences file, where a PIN-wrapped key and a
 * biometric-wrapped key are kept under "pin_wrapped_key" and "bio_wrapped_key". pinKeyState and
 * bioKeyState say whether each is set, so screens recompose when one is added or removed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public final class AppLockVault {
    public Context context;
    public SharedPreferences prefs;
    public SecureRandom random;
    public MutableState pinKeyState;
    public MutableState bioKeyState;
}
