/*
 * Value object pairing an optional category name with a required list of effects; equals, hashCode
 * and toString all use both fields. A null name is allowed and treated as equal to another null.
 */
package app.anime.effects;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ixvelio.app.remove.data.Effect;

public final class Category {
    public final String categoryName;
    public final List<Effect> effects;

    public Category(String categoryName, List<Effect> effects) {
        // Only effects is null-checked, and the list is stored as given, so later changes to the
        // caller's list show in equals and hashCode.
        Intrinsics.checkNotNullParameter(effects, "effects");
        this.categoryName = categoryName;
        this.effects = effects;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }
        Category that = (Category) o;
        if (!Intrinsics.areEqual(categoryName, that.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(effects, that.effects)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null categoryName hashes as 0, as equals accepts it.
        int result = (categoryName == null ? 0 : categoryName.hashCode()) * 31;
        // Example: name "A" hashes to 65, times 31 is 2015; an empty list hashes to 1, giving
        // 2016.
        return effects.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("Category(categoryName=").append(categoryName).append(", effects=").append(effects).append(')')
                .toString();
    }
}
