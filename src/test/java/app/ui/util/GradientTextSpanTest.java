/*
 * Checks that GradientTextSpan puts a LinearGradient shader on the paint it draws with.
 */
package app.ui.util;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.LinearGradient;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs on a plain Application, so the app's own Application startup does not run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GradientTextSpanTest {
    @Test
    public void paintsTextWithALinearGradient() {
        TextPaint paint = new TextPaint();
        new GradientTextSpan(0xFFFF0000, 0xFF00FF00, 100, 20).updateDrawState(paint);
        // Only the shader type is checked, not its colours.
        assertTrue(paint.getShader() instanceof LinearGradient);
    }
}
