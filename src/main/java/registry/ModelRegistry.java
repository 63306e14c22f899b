/*
 * A keyed registry of instance factories built on Module: register stores a factory under a
 * mapping string and rejects a duplicate key unless told to ignore it. The strict-mode flag, the
 * factory set and the qualifier set are only initialised here.
 */
package registry;

import org.koin.core.module.ModuleKt;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.HashSet;

import org.koin.core.qualifier.Qualifier;

public class ModelRegistry extends Module {
   public final boolean strictMode;
   public HashSet<SingleInstanceFactory<?>> typeSet;
   public final HashMap<String, InstanceFactory<?>> factories;
   public final HashSet<Qualifier> listeners;

   public ModelRegistry() {
      this(false);
   }

   public ModelRegistry(boolean strictMode) {
      super();
      this.strictMode = strictMode;
      this.typeSet = new HashSet<>();
      this.factories = new HashMap<>();
      this.listeners = new HashSet<>();
   }

   public final void register(String mapping, InstanceFactory<?> factory, boolean ignoreIfRegistered) {
      Intrinsics.checkNotNullParameter(mapping, "mapping");
      Intrinsics.checkNotNullParameter(factory, "factory");
      // Example: registering key a twice with ignoreIfRegistered false reaches overrideError on
      // the second call. With true, the second factory replaces the first in the map.
      if (!ignoreIfRegistered && this.factories.containsKey(mapping)) {
         // overrideError always throws, so the next line is never reached.
         ModuleKt.overrideError(factory, mapping);
         throw null;
      }

      this.factories.put(mapping, factory);
   }
}
