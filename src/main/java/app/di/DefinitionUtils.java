/*
 * Static helpers: one formats a string from a trimmed argument array, and one saves a bean
 * definition under a key the caller gives.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import app.callback.BeanDefinition;
import registry.Module;

import java.util.Arrays;

public final class DefinitionUtils {
    public static String formatString(Object[] objArr, int i, String str, String str2) {
        // Arrays.copyOf keeps the first i arguments and pads with nulls when i exceeds the array
        // length.
        String format = String.format(str, Arrays.copyOf(objArr, i));
        Intrinsics.checkNotNullExpressionValue(format, str2);
        return format;
    }

    public static void declareDefinition(BeanDefinition beanDefinition, Module module, String str, boolean z) {
        module.saveMapping(str, new jj.a_2<>(beanDefinition), z);
    }
}
