/*
 * Koin definition lambda exposed through a static INSTANCE; invoke constructs an ImageFileManager
 * without reading anything from the scope.
 */
package app.di;

import app.billing.ImageFileManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Receives the scope and parameters but only null-checks them. Every call returns a new
 * ImageFileManager with no dependencies.
 */
public final class ImageFileManagerDefinition extends Lambda implements Function2 {
    /**
     * Assigned once in the static initializer, so it is set before the class can be used.
     */
    public static final ImageFileManagerDefinition INSTANCE;

    static {
        ImageFileManagerDefinition definition = new ImageFileManagerDefinition();
        INSTANCE = definition;
    }

    public ImageFileManagerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object context, Object parameters) {
        Intrinsics.checkNotNullParameter((Scope) context, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");

        // Because the constructor takes no arguments, this definition cannot fail for missing
        // bindings, only for the null arguments checked above.
        return new ImageFileManager();
    }
}
