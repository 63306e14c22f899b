/*
 * Immutable holder of the three anime choices, any of which may be null. A change means building a
 * new instance, usually through copy$default. equals and hashCode cover all three fields, so two
 * instances with the same choices compare equal.
 */
package request;

import java.util.Objects;

import ixvelio.app.remove.data.Effect;
import render.QualityLevel;
import render.RenderType;

/**
 * What the anime tool will render: the chosen effect (style), the render type and the quality.
 * Held by AnimeRepository.options; the effect and render-type screens replace it through copy$default.
 */
public final class AnimeOptions {
    public final Effect effect;
    public final RenderType renderType;
    public final QualityLevel quality;

    /**
     * All three fields start null. With no effect, QuaroVikViewModel.loadData reports a missing
     * effect instead of rendering.
     */
    public AnimeOptions() {
        this(null, null, null);
    }

    public AnimeOptions(Effect effect, RenderType renderType, QualityLevel quality) {
        this.effect = effect;
        this.renderType = renderType;
        this.quality = quality;
    }

    public Effect getEffect() {
        return effect;
    }

    public RenderType getRenderType() {
        return renderType;
    }

    public QualityLevel getQuality() {
        return quality;
    }

    /** Each set mask bit keeps the old field: 1 effect, 2 renderType, 4 quality. */
    public static AnimeOptions copy$default(AnimeOptions source, Effect effect, RenderType renderType, QualityLevel quality, int mask) {
        // Example: mask 6 keeps renderType and quality from source and takes the effect argument,
        // while mask 0 takes all three arguments.
        return new AnimeOptions(
                (mask & 1) != 0 ? source.effect : effect,
                (mask & 2) != 0 ? source.renderType : renderType,
                (mask & 4) != 0 ? source.quality : quality);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AnimeOptions)) return false;
        AnimeOptions that = (AnimeOptions) o;
        // Enums compare by identity, and Objects.equals handles a null effect on either side.
        return Objects.equals(effect, that.effect) && renderType == that.renderType && quality == that.quality;
    }

    @Override
    public int hashCode() {
        return Objects.hash(effect, renderType, quality);
    }

    @Override
    public String toString() {
        return "AnimeOptions(effect=" + effect + ", renderType=" + renderType + ", quality=" + quality + ")";
    }
}
