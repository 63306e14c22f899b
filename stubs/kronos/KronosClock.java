// Stand-in name for Kronos's KronosClock (com.lyft.kronos.KronosClock).
package kronos;

public interface KronosClock extends time.ServerTime {
}
