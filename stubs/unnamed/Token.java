package unnamed;

/** Stands in for the unidentified token SwitchFunction kind 22 registers: a ValueHolder, as KeyedValue takes it. */
public interface Token extends ValueHolder {
}
