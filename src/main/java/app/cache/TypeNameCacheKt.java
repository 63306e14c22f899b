package app.cache;

import kotlin.jvm.JvmClassMappingKt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;

/**
 * Caches JVM class names per type. The concurrent map lets any thread read or fill the cache. A
 * null key makes the map lookup throw.
 */
public final class TypeNameCacheKt {

    public static final Map<KClass<?>, String> classNames = new ConcurrentHashMap<>();

    /**
     * Returns the JVM class name of the given type, caching it after the first lookup.
     */
    public static final String nameOf(KClass<?> type) {
        // Get and put are two separate steps, so two threads missing at once can both compute the
        // name; the later put wins.
        String name = classNames.get(type);
        if (name == null) {
            name = JvmClassMappingKt.getJavaClass(type).getName();
            classNames.put(type, name);
        }
        return name;
    }

}
