package unnamed;

/** Stands in for the unidentified source SwitchFunction kind 3 resolves against the captured one. */
public interface SourceValue {
    Object resolve(SourceValue other);
}
