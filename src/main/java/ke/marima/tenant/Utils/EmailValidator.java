/*
 * Matches the whole string against Android's built-in e-mail address pattern.
 */
package ke.marima.tenant.Utils;

import android.util.Patterns;

public class EmailValidator {

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
