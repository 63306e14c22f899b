package registry;

import errors.RegistryErrors;

import registry.ModelFactory;
import registry.TypeKey;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.HashSet;

import listener.RegistryListener;

public class ModelRegistry extends Module {
   public final boolean strictMode;
   public HashSet<TypeKey<?>> typeSet;
   public final HashMap<String, ModelFactory<?>> factories;
   public final HashSet<RegistryListener> listeners;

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

   public final void register(String mapping, ModelFactory<?> factory, boolean ignoreIfRegistered) {
      Intrinsics.checkNotNullParameter(mapping, "mapping");
      Intrinsics.checkNotNullParameter(factory, "factory");
      // With ignoreIfRegistered set, an existing factory for the mapping is silently replaced.
      if (!ignoreIfRegistered && this.factories.containsKey(mapping)) {
         // duplicateMapping always throws, so the next line is never reached.
         RegistryErrors.duplicateMapping(factory, mapping);
         throw null;
      }

      // put overwrites any earlier factory under the same mapping, so the last registration wins.
      this.factories.put(mapping, factory);
   }
}
