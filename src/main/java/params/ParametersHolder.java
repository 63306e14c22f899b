package params;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ParametersHolder extends org.koin.core.parameter.ParametersHolder {

    public final List<Object> values;

    public ParametersHolder() {
        this.values = get_values();
    }

    public ParametersHolder(List _values, int mask) {
        // Only bit 0 of mask decides the list: set gives a new empty list, clear keeps _values.
        super((mask & 1) != 0 ? new ArrayList<Object>() : _values);
        List<Object> values = get_values();
        Intrinsics.checkNotNullParameter(values, "_values");
        this.values = values;
    }

    @Override
    public String toString() {
        return Intrinsics.stringPlus("DefinitionParameters", CollectionsKt.toList(this.values));
    }
}
