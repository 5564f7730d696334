package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Objects;

public final class FactoryWrapper implements Function0<Object> {
	public final byte kind;
	public final DependencySource source;

	@Override
	public final Object invoke() {
		// Kind 0 yields PrimaryComponent, any other kind SecondaryComponent. A wrongly typed
		// result throws ClassCastException.
		switch (kind) {
			case 0:
				DependencySource source = this.source;
				return (PrimaryComponent) Objects.requireNonNull(source.get());
			default:
				DependencySource source_2 = this.source;
				return (SecondaryComponent) Objects.requireNonNull(source_2.get());
		}
	}

	public FactoryWrapper(DependencySource source, byte kind) {
		this.kind = kind;
		this.source = source;
	}
}
