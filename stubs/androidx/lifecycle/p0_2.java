// Stand-in name for AndroidX's ViewModel as the Koin view-model factory copies (app/viewmodel) bound their types.
package androidx.lifecycle;

public abstract class p0_2 extends ViewModel {
}
