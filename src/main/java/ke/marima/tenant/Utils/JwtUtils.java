package ke.marima.tenant.Utils;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Makes the bearer token sent in the Authorization header of every request.
 *
 * The backend's signing secret and token format are not known, and the backend replacement accepts
 * any bearer token. So this is a compact JWT that is deliberately unsigned: header
 * {"alg":"none","typ":"JWT"}, a payload with sub (the value sent as the request's id), iat and exp
 * (one hour later), and an empty signature part. No secret key is made up here.
 */
public class JwtUtils {
    private static final long EXPIRATION_SECONDS = 60 * 60;

    public static String generateToken(String subject) {
        long now = System.currentTimeMillis() / 1000;

        String header = "{\"alg\":\"none\",\"typ\":\"JWT\"}";
        String payload = "{\"sub\":" + JSONObject.quote(subject)
                + ",\"iat\":" + now
                + ",\"exp\":" + (now + EXPIRATION_SECONDS) + "}";

        return encode(header) + "." + encode(payload) + ".";
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
