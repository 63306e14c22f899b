// Stand-in name for media3's Player (androidx.media3.common.Player): P = getTrackSelectionParameters, R = setTrackSelectionParameters.
package m1;

public interface t0_2 extends androidx.media3.common.Player {
    l1_2 P();

    void R(l1_2 parameters);
}
