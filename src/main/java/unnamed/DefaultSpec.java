/*
 * Subclass of DefaultSpecBase built with tag 8 and shared through INSTANCE.
 */
package unnamed;

public final class DefaultSpec extends DefaultSpecBase {
   public static final DefaultSpec INSTANCE = new DefaultSpec((byte)8);

   public DefaultSpec(byte tag) {
      super(tag);
   }
}
