// Stand-in name for Kotlin's kotlin.Lazy (getValue() is the real member); fb.bj0.c makes one.
package ug;

public interface f_2<T> extends kotlin.Lazy<T> {
}
