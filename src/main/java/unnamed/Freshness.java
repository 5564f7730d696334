package unnamed;

/**
 * How fresh a channel is on its badge: the one playing (Active), one new in its list (Fresh), or
 * neither (Idle). The badge brush follows the order: Active gets the gradient, Fresh the end colour,
 * Idle the start colour.
 */
public enum Freshness {
    Active,
    Fresh,
    Idle
}
