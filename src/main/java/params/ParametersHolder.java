package params;

import collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import runtime.Intrinsics;

public class ParametersHolder {

    public final List<Object> values;

    public ParametersHolder() {
        this.values = new ArrayList<>();
    }

    public ParametersHolder(List _values, int mask) {
        // Only bit 0 of mask decides the list: set gives a new empty list, clear gives null.
        List<Object> values = (mask & 1) != 0 ? new ArrayList<Object>() : null;
        Intrinsics.checkNotNullParameter(values, "_values");
        this.values = values;
    }

    @Override
    public String toString() {
        return Intrinsics.stringPlus("DefinitionParameters", CollectionsKt.toList(this.values));
    }
}
