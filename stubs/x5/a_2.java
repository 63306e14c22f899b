// Stand-in name for a JWT decoder (com.auth0 jwtdecode-like): reads the token's payload without checking the signature (an empty one, as unsigned tokens have, is kept as a part); E.a() = expiry date.
package x5;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class a_2 {
    public final Claims E;

    public a_2(String token) {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            throw new IllegalArgumentException("The token was expected to have 3 parts, but got " + parts.length + ".");
        }
        String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
        this.E = new Claims(JsonParser.parseString(json).getAsJsonObject());
    }

    public static final class Claims {
        private final JsonObject payload;

        Claims(JsonObject payload) {
            this.payload = payload;
        }

        /** The "exp" claim as a date, or null when absent. */
        public Date a() {
            return payload.has("exp") ? new Date(payload.get("exp").getAsLong() * 1000L) : null;
        }
    }
}
