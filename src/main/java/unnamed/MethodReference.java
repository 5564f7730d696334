package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to PlayerViewModel's no-argument methods (viewModel::openSheet,
 * viewModel::closeSheet), one class for all of them: kind picks the method.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PlayerViewModel viewModel = (PlayerViewModel) receiver;
        // Kinds 0 and 13 open the sheet, kind 16 closes it.
        switch (kind) {
            case 16:
                viewModel.closeSheet();
                break;
            default:
                viewModel.openSheet();
                break;
        }
        return Unit.INSTANCE;
    }
}
