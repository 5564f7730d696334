/*
 * Supplies a component from a DependencySource: kind 0 returns it as PrimaryComponent, any other
 * kind as SecondaryComponent, throwing NullPointerException if the source yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Objects;

public final class FactoryWrapper implements Function0<Object> {
	public final byte kind;
	public final DependencySource source;

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return (PrimaryComponent) Objects.requireNonNull(this.source.get());
			default:
				return (SecondaryComponent) Objects.requireNonNull(this.source.get());
		}
	}

	public FactoryWrapper(DependencySource source, byte kind) {
		this.kind = kind;
		this.source = source;
	}
}
