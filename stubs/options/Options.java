// Stand-in name for the empty secondary-types list (emptyList()) passed to Koin's BeanDefinition.
package options;

import java.util.AbstractList;

public final class Options extends AbstractList<Object> {
    public static final Options INSTANCE = new Options();

    private Options() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
