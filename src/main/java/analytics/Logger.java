/*
 * Formats log messages only at level 3 and above, and also supplies sorted concurrent stores, a
 * settings value and tables of reserved user property names with their short forms. Messages pass
 * from info or debug into log, which joins them or returns an empty string. Stores come from
 * newStore and must be handed back to release, which empties them. Instances hold no state, so
 * both shared instances and every constructor behave alike.
 */
package analytics;

import kotlin.text.StringsKt;

import fb.StoreProvider;
import fb.SwitchingCallback;
import fb.SwitchingHandler;

import gh.Settings;

import java.util.Arrays;
import java.util.concurrent.ConcurrentSkipListMap;

import settings.SettingsHolder;

import rb.Flag;
import rb.Flags;
import rb.ValueSupplier;

import sf.Component;
import sf.PurchaseEventLogger;

public class Logger implements StoreProvider, ValueSupplier, PurchaseEventLogger {

    public static final SwitchingHandler ZERO_LEVEL_HANDLER = new SwitchingHandler(0);

    public static final SwitchingCallback ONE_LEVEL_HANDLER = new SwitchingCallback(1);

    public static final Logger DEFAULT_INSTANCE = new Logger();
    public static final Logger SECONDARY_INSTANCE = new Logger();

    public Logger() {}

    /**
     * The arguments are not stored, so this builds the same stateless logger as the no-argument
     * constructor.
     */
    public Logger(String name, Settings settings) {}

    public Logger(Component component) {}

    public boolean isLoggable(int level) {
        // Only levels 3 and up pass; info logs at 1 and debug at 0, so for both, log returns an
        // empty string.
        return 3 <= level;
    }

    public void info(Object... messages) {
        // log gets its own copy of the array, and the string log returns is dropped here.
        log(1, Arrays.copyOf(messages, messages.length));
    }

    public void debug(Object... messages) {
        log(0, Arrays.copyOf(messages, messages.length));
    }

    // Joins the messages with single spaces; returns an empty string when the level is not loggable.
    public String log(int level, Object... messages) {
        if(isLoggable(level)) {
            StringBuilder builder = new StringBuilder();
            int count = 0;
            for (Object message : messages) {
                // The counter rises before the test, so a space goes before every message but the
                // first: a, b, c gives "a b c".
                if (++count > 1) {
                    builder.append(" ");
                }
                // With no transform given, character sequences are appended as they are and other
                // objects through their string form.
                StringsKt.appendElement(builder, message, null);
            }
            return builder.toString();
        }
        return "";
    }

    @Override
    public Object newStore() {
        // Each call returns a new, independent map that stays sorted by key and allows concurrent
        // use.
        return new ConcurrentSkipListMap<>();
    }

    /**
     * The store must be one made by newStore, since any other type fails the cast; it is emptied
     * in place, not replaced.
     */
    @Override
    public void release(Object store) {
        ((ConcurrentSkipListMap<?, ?>) store).clear();
    }

    @Override
    public Object get() {
        // Read only so that the flag holder is initialised first.
        Flag flag = Flags.DEFAULT;
        return SettingsHolder.INSTANCE.get().value();
    }

    // Reserved user property names; reservedParamPrefixes holds their short forms at the same positions.
    public static final String[] reservedUserPropertyNames =
            new String[] {
                    "firebase_last_notification",
                    "first_open_time",
                    "first_visit_time",
                    "last_deep_link_referrer",
                    "user_id",
                    "last_advertising_id_reset",
                    "first_open_after_install",
                    "lifetime_user_engagement",
                    "session_user_engagement",
                    "non_personalized_ads",
                    "ga_session_number",
                    "ga_session_id",
                    "last_gclid",
                    "session_number",
                    "session_id"
            };

    /**
     * Short forms line up by index with the names, and two names can share one: ga_session_number
     * at index 10 and session_number at index 13 both map to _sno.
     */
    public static final String[] reservedParamPrefixes =
            new String[] {
                    "_ln",
                    "_fot",
                    "_fvt",
                    "_ldl",
                    "_id",
                    "_lair",
                    "_fi",
                    "_lte",
                    "_se",
                    "_npa",
                    "_sno",
                    "_sid",
                    "_lgclid",
                    "_sno",
                    "_sid"
            };
}
