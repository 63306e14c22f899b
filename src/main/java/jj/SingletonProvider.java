package jj;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.instance.InstanceContext;

public class SingletonProvider<T> extends b_2<T> {
    public T instance;

    public SingletonProvider(app.callback.BeanDefinition<T> factory) {
        super(factory);
    }

    @Override
    public T create(InstanceContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        T t = this.instance;
        // Until an instance is stored, this defers to the superclass result.
        return t == null ? super.create(context) : t;
    }

    @Override
    public T get(InstanceContext provider) {
        // The instance is created at most once, under this provider's lock.
        synchronized(this) {
            if(this.instance == null) this.instance = create(provider);
        }

        // Read again after the lock; if create(provider) returned null, instance stays null and this
        // throws.
        T instance = this.instance;
        if(instance == null) throw new IllegalStateException("Single instance created couldn't return value");

        return instance;
    }
}
