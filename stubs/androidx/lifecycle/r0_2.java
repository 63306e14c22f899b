// Stand-in name for AndroidX's ViewModelProvider: b_2 = its Factory (a = create).
package androidx.lifecycle;

public final class r0_2 {
    private r0_2() {
    }

    public interface b_2 extends ViewModelProvider.Factory {
        <T extends ViewModel> T a(Class<T> modelClass);

        @Override
        @SuppressWarnings("unchecked")
        default <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) a((Class) modelClass);
        }
    }
}
