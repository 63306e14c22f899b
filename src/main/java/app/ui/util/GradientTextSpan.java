/*
 * Text span that paints its characters with a three-color linear gradient, sized by the width and
 * height given at construction.
 */
package app.ui.util;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import kotlin.jvm.internal.Intrinsics;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final int endColor;
    public final int height;
    public final int startColor;
    public final int width;

    public GradientTextSpan(int color, int color2, int width, int height) {
        this.startColor = color;
        this.endColor = color2;
        this.width = width;
        this.height = height;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        Intrinsics.checkNotNullParameter(tp, "tp");
        // The gradient runs from (0,0) to (width,height): startColor at 0, a fixed color at 0.2
        // and endColor at 1, repeating outside that box. With width 200 and height 0 it is
        // horizontal and the middle color sits at x 40.
        tp.setShader(new LinearGradient(0.0F, 0.0F, this.width, this.height, new int[]{this.startColor, Color.parseColor("#0051EF"), this.endColor}, new float[]{0.0F, 0.2F, 1.0F}, Shader.TileMode.REPEAT));
    }
}
