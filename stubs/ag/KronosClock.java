// Stand-in name for Kronos's KronosClock (com.lyft.kronos.KronosClock); clock.KronosClockImpl is one.
package ag;

public interface KronosClock extends kronos.KronosClock {
}
