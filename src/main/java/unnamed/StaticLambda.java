package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lambdas that capture nothing, one class for several kinds. Kind 3 builds the table behind
 * SearchableCatalog.DEFAULT: every ISO country's Spanish name by lower-case code. Kinds 13 and 14
 * are ActionNode's read-observation blocks (applySemantics and onAttach): they read and do nothing.
 */
public final class StaticLambda implements Function0<Object> {
    public final int kind;

    public StaticLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 3: {
                LinkedHashMap names = new LinkedHashMap();
                for (String code : Locale.getISOCountries()) {
                    names.put(code.toLowerCase(Locale.ROOT),
                            new Locale("", code).getDisplayCountry(SearchableCatalog.SPANISH));
                }
                return names;
            }
            case 13:
            case 14:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StaticLambda kind " + this.kind);
        }
    }
}
