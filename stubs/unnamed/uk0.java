package unnamed;

/** Stands in for Jetpack Compose's EditCommand (obfuscated uk0): an edit applied to an editing buffer (applyTo is a). */
public interface uk0 {
    void a(pj buffer);
}
