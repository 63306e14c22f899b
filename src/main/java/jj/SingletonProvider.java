package jj;

import kotlin.jvm.internal.Intrinsics;

import i5.h_2;

public class SingletonProvider<T> extends b_2<T> {
    public T instance;

    public SingletonProvider(hj.a_2<T> factory) {
        super(factory);
    }

    @Override
    public T a(h_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        T t = this.instance;
        // Until an instance is stored, this defers to the superclass result.
        return t == null ? super.a(context) : t;
    }

    @Override
    public T b(h_2 provider) {
        // The instance is created at most once, under this provider's lock.
        synchronized(this) {
            if(this.instance == null) this.instance = a(provider);
        }

        // Read again after the lock; if a(provider) returned null, instance stays null and this
        // throws.
        T instance = this.instance;
        if(instance == null) throw new IllegalStateException("Single instance created couldn't return value");

        return instance;
    }
}
