package unnamed;

/** Stands in for the unidentified holder SwitchFunction kind 25 reads the current density (with its font scale) from. */
public interface DensitySource {
    DensityValue density();
}
