// Stand-in name for Koin's ParametersHolder: params.ParametersHolder (itself a real
// org.koin.core.parameter.ParametersHolder) over the same values as the holder Koin passed.
package mj;

import java.util.List;

public class a_2 extends params.ParametersHolder {
    public a_2(org.koin.core.parameter.ParametersHolder parameters) {
        super(values(parameters), 0);
    }

    private static List values(org.koin.core.parameter.ParametersHolder parameters) {
        return parameters instanceof params.ParametersHolder ? ((params.ParametersHolder) parameters).values : parameters.get_values();
    }
}
