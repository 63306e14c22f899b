/*
 * An immutable snapshot of the effect selection screen's state: the category list, the chosen
 * category and effect, and six boolean flags. Updates never modify an instance. Callers build a
 * new one with copy$default, where each set bit in an int mask keeps the old field and each clear
 * bit takes the passed value. Value equality over all nine fields lets a state flow holding it
 * treat an identical copy as no change.
 */
package app.anime.effects;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import ixvelio.app.remove.data.Effect;

import kotlin.collections.EmptyList;

public final class EffectSelectionUiModel {

    public final Effect selectedEffect;

    public final Category selectedCategory;

    public final List<Category> categories;
    public final boolean isPhotoPicked;
    public final boolean isLoading;
    public final boolean showGuideline;
    public final boolean showImagePicker;
    public final boolean showPremium;
    public final boolean showRenderType;

    static {
        new EffectSelectionUiModel(EmptyList.INSTANCE, null, null, false, false, false, false, false, false, 508);
    }

    /**
     * Bit map: 1 categories, 2 selectedCategory, 4 selectedEffect, 8 showImagePicker, 16
     * isLoading, 32 showRenderType, 64 isPhotoPicked, 128 showPremium, 256 showGuideline. For
     * example, mask 509 clears only bit 2, so only selectedCategory changes, and mask 255 clears
     * only bit 256, so only showGuideline changes.
     */
    public static EffectSelectionUiModel copy$default(EffectSelectionUiModel effectSelectionUiModel, List list, Category category, Effect effect, boolean imagePicker, boolean loading, boolean renderType, boolean photoPicked, boolean premium, boolean guideline, int mask) {
        List categories = (mask & 1) != 0 ? effectSelectionUiModel.categories : list;
        Category selectedCategory = (mask & 2) != 0 ? effectSelectionUiModel.selectedCategory : category;
        Effect selectedEffect = (mask & 4) != 0 ? effectSelectionUiModel.selectedEffect : effect;
        boolean showImagePicker = (mask & 8) != 0 ? effectSelectionUiModel.showImagePicker : imagePicker;
        boolean isLoading = (mask & 16) != 0 ? effectSelectionUiModel.isLoading : loading;
        boolean showRenderType = (mask & 32) != 0 ? effectSelectionUiModel.showRenderType : renderType;
        boolean isPhotoPicked = (mask & 64) != 0 ? effectSelectionUiModel.isPhotoPicked : photoPicked;
        boolean showPremium = (mask & 128) != 0 ? effectSelectionUiModel.showPremium : premium;
        boolean showGuideline = (mask & 256) != 0 ? effectSelectionUiModel.showGuideline : guideline;
        // A null source has already failed with a NullPointerException on the field reads above.
        // The categories check rejects a null list passed with bit 1 clear.
        Objects.requireNonNull(effectSelectionUiModel);
        Intrinsics.checkNotNullParameter(categories, "categories");
        return new EffectSelectionUiModel(categories, selectedCategory, selectedEffect, showImagePicker, isLoading, showRenderType, isPhotoPicked, showPremium, showGuideline);
    }

    /**
     * categories must be non-null. selectedCategory and selectedEffect may be null, which means
     * nothing has been chosen yet.
     */
    public EffectSelectionUiModel(List<Category> categories, Category category, Effect effect, boolean showImagePicker, boolean isLoading, boolean showRenderType, boolean isPhotoPicked, boolean showPremium, boolean showGuideline) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
        this.selectedCategory = category;
        this.selectedEffect = effect;
        this.showImagePicker = showImagePicker;
        this.isLoading = isLoading;
        this.showRenderType = showRenderType;
        this.isPhotoPicked = isPhotoPicked;
        this.showPremium = showPremium;
        this.showGuideline = showGuideline;
    }

    // Flags whose bit is set in the mask default to false; category and effect always start empty.
    public EffectSelectionUiModel(List list, Category category, Effect effect, boolean imagePicker, boolean loading, boolean renderType, boolean photoPicked, boolean premium, boolean guideline, int mask) {
        // With mask 508, every flag bit from 8 to 256 is set, so all six flags come out false
        // whatever booleans are passed.
        this(list, null, null, (mask & 8) != 0 ? false : imagePicker, (mask & 16) != 0 ? false : loading, (mask & 32) != 0 ? false : renderType, (mask & 64) != 0 ? false : photoPicked, (mask & 128) != 0 ? false : premium, (mask & 256) != 0 ? false : guideline);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EffectSelectionUiModel)) {
            return false;
        }
        EffectSelectionUiModel effectSelectionUiModel = (EffectSelectionUiModel) other;
        // areEqual treats two nulls as equal and otherwise defers to equals. The lists therefore
        // match element by element in order, and a null selection matches only another null.
        if (!Intrinsics.areEqual(this.categories, effectSelectionUiModel.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCategory, effectSelectionUiModel.selectedCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedEffect, effectSelectionUiModel.selectedEffect)) {
            return false;
        }
        if (this.showImagePicker != effectSelectionUiModel.showImagePicker) {
            return false;
        }
        if (this.isLoading != effectSelectionUiModel.isLoading) {
            return false;
        }
        if (this.showRenderType != effectSelectionUiModel.showRenderType) {
            return false;
        }
        if (this.isPhotoPicked != effectSelectionUiModel.isPhotoPicked) {
            return false;
        }
        if (this.showPremium != effectSelectionUiModel.showPremium) {
            return false;
        }
        return this.showGuideline == effectSelectionUiModel.showGuideline;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiply-by-31 scheme, with booleans counted as 1 or 0. Every
        // field that equals compares also feeds the hash, so equal models hash the same. The null
        // guard on categories cannot fire, because the constructor rejects a null list.
        List<Category> list = this.categories;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        Category category = this.selectedCategory;
        int hashCode2 = (hashCode + (category != null ? category.hashCode() : 0)) * 31;
        Effect effect = this.selectedEffect;
        int hashCode3 = (hashCode2 + (effect != null ? effect.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.showImagePicker ? 1 : 0)) * 31;
        int hashCode5 = (hashCode4 + (this.isLoading ? 1 : 0)) * 31;
        int hashCode6 = (hashCode5 + (this.showRenderType ? 1 : 0)) * 31;
        int hashCode7 = (hashCode6 + (this.isPhotoPicked ? 1 : 0)) * 31;
        int hashCode8 = (hashCode7 + (this.showPremium ? 1 : 0)) * 31;
        return hashCode8 + (this.showGuideline ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints all nine fields in declaration order, for example
        // EffectSelectionUiModel(categories=[], selectedCategory=null, ..., showGuideline=false).
        StringBuilder builder = new StringBuilder("EffectSelectionUiModel(categories=");
        builder.append(this.categories);
        builder.append(", selectedCategory=");
        builder.append(this.selectedCategory);
        builder.append(", selectedEffect=");
        builder.append(this.selectedEffect);
        builder.append(", showImagePicker=");
        builder.append(this.showImagePicker);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", showRenderType=");
        builder.append(this.showRenderType);
        builder.append(", isPhotoPicked=");
        builder.append(this.isPhotoPicked);
        builder.append(", showPremium=");
        builder.append(this.showPremium);
        builder.append(", showGuideline=");
        builder.append(this.showGuideline);
        builder.append(")");
        return builder.toString();
    }
}
